/*
 * Wraps a ConstraintLayout root holding one indicator_point view. inflate builds the
 * timed_indicator_point layout detached from the parent, adds it to the parent only when asked,
 * then calls bind. bind finds the child by id and throws a NullPointerException with its resource
 * name if it is missing.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class TimedIndicatorPointBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Typed as a plain View, so any widget class under indicator_point is accepted.
     */
    public final View progressIndicator;

    private TimedIndicatorPointBinding(ConstraintLayout rootView, View progressIndicator) {
        this.rootView = rootView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TimedIndicatorPointBinding bind(View rootView) {
        // Breaks out with the id of the view if it is missing.
        int id;
        // The only lookup is indicator_point, so a break always reports that id.
        missingId: {
            id = R.id.indicator_point;
            View progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a wrong root type fails with
            // ClassCastException, not the missing-view message.
            return new TimedIndicatorPointBinding((ConstraintLayout) rootView, progressIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TimedIndicatorPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.timed_indicator_point, parent, false);
        // With attachToParent true the parent must be non-null; the view is added before bind
        // checks for the child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
