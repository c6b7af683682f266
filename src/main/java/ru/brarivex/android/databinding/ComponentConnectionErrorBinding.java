/*
 * Binds the connection-error layout for callers that inflate it themselves. bind looks up the
 * icon, then the retry button, by ID beneath a FrameLayout root, and throws a NullPointerException
 * naming the first missing ID.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * View binding for the connection-error state. errorContainer is the FrameLayout root itself,
 * with a required icon and retry button.
 */
public final class ComponentConnectionErrorBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout errorContainer;

    public final AppCompatImageView iconView;

    public final AppCompatButton retryButton;

    private ComponentConnectionErrorBinding(FrameLayout rootView,
            AppCompatImageView iconView, FrameLayout errorContainer,
            AppCompatButton retryButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.errorContainer = errorContainer;
        this.retryButton = retryButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ComponentConnectionErrorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The cast comes between the two lookups, so with the icon present, a non-FrameLayout
            // root throws ClassCastException before the retry button is searched.
            FrameLayout errorContainer = (FrameLayout) rootView;
            id = 2131362992;
            AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // errorContainer and rootView refer to the same root view.
            return new ComponentConnectionErrorBinding((FrameLayout) rootView, iconView,
                    errorContainer, retryButton);
        }
        // id still holds the last ID tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
