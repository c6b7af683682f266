/*
 * Wraps a ConstraintLayout root with two icons, a message and a progress view found by id. inflate
 * builds the layout detached from the parent, adds it to the parent only when asked, then hands it
 * to bind. bind looks up each child and aborts with a NullPointerException naming the first one it
 * cannot find.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Holds two icons, a message and a progress bar view under a ConstraintLayout root.
 */
public final class ProgressWithTextLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView leadingIcon;
    public final TextView message;
    public final ImageView trailingIcon;
    /**
     * Typed as a plain View, so any widget class under progress_view is accepted.
     */
    public final View progressView;

    /**
     * Takes leadingIcon, trailingIcon, message, progressView, which is not the field order; bind
     * passes them in this order.
     */
    private ProgressWithTextLayoutBinding(ConstraintLayout rootView, ImageView leadingIcon, ImageView trailingIcon, TextView message, View progressView) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.message = message;
        this.progressView = progressView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the leading icon, then the trailing icon, the message and the progress view. The first
     * missing id is reported in a NullPointerException.
     */
    public static ProgressWithTextLayoutBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.leading_icon;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.trailing_icon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root of another type
            // fails with ClassCastException, not the missing-view message.
            return new ProgressWithTextLayoutBinding((ConstraintLayout) rootView, leadingIcon,
                    trailingIcon, message, progressView);
        }
        // id still holds the last value assigned before the break, which is the id of the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProgressWithTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.progress_with_text_layout, parent, false);
        // The view is added before bind checks its children, so a layout lacking a view is already
        // in the parent when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
