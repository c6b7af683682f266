/*
 * Holds one ImageView and four TextView references taken from a ConstraintLayout row, plus the row
 * itself as root. inflate builds the tree without attaching it, adds it to parent on request and
 * calls bind. bind searches the five ids in a fixed order, stops at the first absent view, and
 * constructs the binding only after all five are present.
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

/**
 * Binding for a stop list row with cartItemComments, cartItemError, cartItemPhoto, time and distance.
 */
public final class ListItemStopListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cartItemPhoto;

    @NonNull
    public final TextView cartItemError;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView cartItemComments;

    @NonNull
    public final TextView distance;

    /**
     * Four of the five children are TextView, so only cartItemPhoto's position is checked by the
     * compiler when bind calls this; the TextView arguments must stay in the order comments,
     * error, time, distance.
     */
    private ListItemStopListBinding(
            @NonNull ConstraintLayout rootView, @NonNull TextView cartItemComments,
            @NonNull TextView cartItemError, @NonNull ImageView cartItemPhoto, @NonNull TextView time,
            @NonNull TextView distance) {
        this.rootView = rootView;
        this.cartItemComments = cartItemComments;
        this.cartItemError = cartItemError;
        this.cartItemPhoto = cartItemPhoto;
        this.time = time;
        this.distance = distance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemStopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params to the inflater even though the view is not attached yet;
        // addView below attaches it only when attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(2131558690, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemStopListBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order sets which id is reported: a row lacking both time and distance fails
        // naming time, the one searched first.
        missingId: {
            id = 2131362118;
            TextView cartItemComments = ViewBindings.findChildViewById(rootView, id);
            if (cartItemComments == null) {
                break missingId;
            }

            id = 2131362119;
            TextView cartItemError = ViewBindings.findChildViewById(rootView, id);
            if (cartItemError == null) {
                break missingId;
            }

            id = 2131362122;
            ImageView cartItemPhoto = ViewBindings.findChildViewById(rootView, id);
            if (cartItemPhoto == null) {
                break missingId;
            }

            id = 2131362123;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = 2131362125;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all five lookups succeed.
            return new ListItemStopListBinding((ConstraintLayout) rootView, cartItemComments, cartItemError, cartItemPhoto,
                    time, distance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
