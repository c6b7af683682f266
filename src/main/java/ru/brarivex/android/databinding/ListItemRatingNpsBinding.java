/*
 * Binds one inflated layout whose root is a ConstraintLayout holding a checkbox, a frame, a rating
 * bar and a text view, so callers reach them as typed final fields. inflate builds the view tree
 * without attaching it, adds it to the parent on request, and hands it to bind, which looks up
 * each child by id in a fixed order. The root doubles as container, so both fields refer to the
 * same object. A missing child stops construction with a NullPointerException naming that child's
 * resource.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemRatingNpsBinding implements ViewBinding {

    /**
     * Held privately and returned by getRoot; it is the same object as the public container field,
     * because bind fills both from the one cast rootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final TextView text;

    private ListItemRatingNpsBinding(
            @NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
            @NonNull ConstraintLayout container, @NonNull FrameLayout frame,
            @NonNull AppCompatRatingBar ratingBar, @NonNull TextView text) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.container = container;
        this.frame = frame;
        this.ratingBar = ratingBar;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemRatingNpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view; attachToParent then decides the add, and parent must be
        // non-null when it is true.
        View root = inflater.inflate(2131558685, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemRatingNpsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id at
        // the first missing view for the error message below.
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // Not a lookup: the root is cast here, so a root that is not a ConstraintLayout throws
            // ClassCastException at this point, after the checkbox was already found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = 2131363065;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = 2131363069;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = 2131363070;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ListItemRatingNpsBinding((ConstraintLayout) rootView, checkbox, container,
                    frame, ratingBar, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
