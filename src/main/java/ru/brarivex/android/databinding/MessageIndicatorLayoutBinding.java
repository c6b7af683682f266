/*
 * Binds an already inflated ConstraintLayout holding a close ImageButton and a
 * CircularProgressIndicator; this class has no inflate method, so instances come only from bind on
 * an existing view. bind finds closeButton, takes the root as container, then finds
 * progressIndicator, and fails with the first missing child's resource name.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MessageIndicatorLayoutBinding implements ViewBinding {

    /**
     * Same object as container, since bind assigns both from the cast rootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    private MessageIndicatorLayoutBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
            @NonNull ConstraintLayout container,
            @NonNull CircularProgressIndicator progressIndicator) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.container = container;
        this.progressIndicator = progressIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageIndicatorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Break target: each null lookup jumps past the constructor call to the error code after
        // the block.
        missingId: {
            id = 2131362056;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // container is the root, not a looked-up child; this cast throws ClassCastException
            // for a non-ConstraintLayout root once closeButton has been found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = 2131362956;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            return new MessageIndicatorLayoutBinding((ConstraintLayout) rootView, closeButton,
                    container, progressIndicator);
        }
        // id holds whichever lookup returned null, closeButton or progressIndicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
