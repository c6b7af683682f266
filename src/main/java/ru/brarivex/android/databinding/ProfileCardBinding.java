package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Holds the five required child views found under a ConstraintLayout root.
 */
public final class ProfileCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final LinearLayout container;
    public final ImageView image;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private ProfileCardBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvSubtitle, ImageView image, TextView tvTitle, LinearLayout container) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvSubtitle = tvSubtitle;
        this.image = image;
        this.tvTitle = tvTitle;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each child by id in this fixed order: ivIcon, tvSubtitle, image, tvTitle, container. The
     * first one not found ends the search. A root that is not a ConstraintLayout fails with
     * ClassCastException only after all five are found.
     */
    public static ProfileCardBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new ProfileCardBinding((ConstraintLayout) rootView, ivIcon, tvSubtitle, image,
                    tvTitle, container);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
