/*
 * Binds a layout with a RelativeLayout root and two FrameLayout children. bind finds both children
 * by ID, in order, and throws a NullPointerException carrying the resource name of the first
 * missing one. There is no inflate, so callers pass an already built root.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentCourierPositionBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FrameLayout content;

    public final FrameLayout secondContainer;

    private ComponentCourierPositionBinding(RelativeLayout rootView,
            FrameLayout content, FrameLayout secondContainer) {
        this.rootView = rootView;
        this.content = content;
        this.secondContainer = secondContainer;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ComponentCourierPositionBinding bind(View rootView) {
        int id;
        missingId: {
            // Checked first, so when both containers are absent, the message names this ID.
            id = 2131362700;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = 2131362707;
            FrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after both lookups succeed; another root
            // type throws ClassCastException.
            return new ComponentCourierPositionBinding((RelativeLayout) rootView, content,
                    secondContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
