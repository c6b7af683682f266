package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cloudpayments.sdk.R;

/**
 * Holds the five required child views found under a ConstraintLayout root.
 */
public final class ProfileCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView icon;
    public final LinearLayout container;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;

    private ProfileCardBinding(ConstraintLayout rootView, ImageView icon, TextView subtitle, ImageView image, TextView title, LinearLayout container) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.image = image;
        this.title = title;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each child by id in this fixed order: icon, subtitle, image, title, container. The
     * first one not found ends the search. A root that is not a ConstraintLayout fails with
     * ClassCastException only after all five are found.
     */
    public static ProfileCardBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = ru.brarivex.android.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ru.brarivex.android.R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ru.brarivex.android.R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new ProfileCardBinding((ConstraintLayout) rootView, icon, subtitle, image,
                    title, container);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
