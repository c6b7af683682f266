/*
 * Binds a LinearLayout list item that has two AppCompatTextView children. inflate builds the view
 * tree from a layout resource and passes its root to bind. bind looks up both children by id, then
 * either wraps them with the root in a new instance or throws.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBonusProgramLevelNewBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final AppCompatTextView sumRangeText;

    @NonNull public final AppCompatTextView titleText;

    private ListItemBonusProgramLevelNewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView sumRangeText, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.sumRangeText = sumRangeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBonusProgramLevelNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params. When attachToParent is
        // true the view is added by hand, which needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(2131558646, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBonusProgramLevelNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = 2131361945;
            AppCompatTextView sumRangeText = ViewBindings.findChildViewById(rootView, id);
            if (sumRangeText == null) {
                break missingId;
            }

            id = 2131361946;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            // If sumRangeText was found but this lookup fails, id already holds 2131361946, so the
            // exception names this view rather than the first.
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ListItemBonusProgramLevelNewBinding((LinearLayout) rootView, sumRangeText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
