/*
 * Binds a LinearLayout row with an ascending and a descending ImageView and a label TextView.
 * inflate inflates the layout detached, optionally adds it to parent, and delegates to bind, which
 * resolves ascIcon, descIcon and label in that order and returns a binding only when all three
 * exist.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSortBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ascIcon;

    @NonNull
    public final ImageView descIcon;

    @NonNull
    public final TextView label;

    /**
     * ascIcon and descIcon are both ImageView, so their positions in the call from bind are not
     * type-checked.
     */
    private ListItemSortBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView ascIcon,
            @NonNull ImageView descIcon, @NonNull TextView label) {
        this.rootView = rootView;
        this.ascIcon = ascIcon;
        this.descIcon = descIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558689, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSortBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to the view just searched, so if descIcon and
        // label are both absent the message names descIcon, the earlier check.
        missingId: {
            id = 2131362519;
            ImageView ascIcon = ViewBindings.findChildViewById(rootView, id);
            if (ascIcon == null) {
                break missingId;
            }

            id = 2131363180;
            ImageView descIcon = ViewBindings.findChildViewById(rootView, id);
            if (descIcon == null) {
                break missingId;
            }

            id = 2131363537;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last; a different root type throws
            // ClassCastException instead of the missing-view error.
            return new ListItemSortBinding((LinearLayout) rootView, ascIcon, descIcon, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
