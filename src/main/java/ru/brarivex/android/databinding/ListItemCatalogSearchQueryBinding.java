/*
 * Binds a ConstraintLayout row that holds two ImageViews and a TextView. inflate creates the tree,
 * and bind resolves the three children in order, throwing for the first one missing. It then
 * builds the instance that callers read through its fields and getRoot.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemCatalogSearchQueryBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ImageView imageViewFirst;

    @NonNull public final ImageView imageViewSecond;

    @NonNull public final TextView textView;

    private ListItemCatalogSearchQueryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewFirst, @NonNull ImageView imageViewSecond,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCatalogSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only contributes layout params during inflation. A null parent is fine unless
        // attachToParent is true.
        View root = inflater.inflate(2131558651, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCatalogSearchQueryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookup order decides which missing view is reported. With both images absent, id is
            // 2131362004 at the break and only that view is named.
            id = 2131362004;
            ImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFirst == null) {
                break missingId;
            }

            // A symbolic R.id constant is mixed with literal ids. Both are plain ints, so the
            // labeled-block check behaves the same.
            id = R.id.icon;
            ImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSecond == null) {
                break missingId;
            }

            id = 2131363530;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ListItemCatalogSearchQueryBinding((ConstraintLayout) rootView, imageViewFirst,
                    imageViewSecond, textView);
        }
        // For example, if only the TextView with id 2131363530 is missing, the first two lookups
        // pass and this line names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
