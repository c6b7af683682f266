/*
 * Wraps a layout whose root is a LinearLayout with an image and a title, giving callers typed
 * references to both. inflate builds the tree without attaching it, adds it to parent when
 * attachToParent is true, and delegates to bind, which finds the image first and then the title.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSetProductBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView title;

    private ListItemSetProductBinding(
            @NonNull LinearLayout rootView, @NonNull AppCompatImageView image,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSetProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558686, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSetProductBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a jump target: a null lookup breaks out with id still set to
        // that view's id, and the code after the block turns it into a resource name for the
        // exception.
        missingId: {
            id = 2131362627;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131363546;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after both children were found, so a wrong root type
            // surfaces as ClassCastException rather than as the missing-view error.
            return new ListItemSetProductBinding((LinearLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
