/*
 * Wraps a FrameLayout root and exposes the same object as shimmerLayout; bind looks up no
 * children.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerSearchDeliveryAddressDialogCircleBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout shimmerLayout;

    private ShimmerSearchDeliveryAddressDialogCircleBinding(FrameLayout rootView,
            FrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerSearchDeliveryAddressDialogCircleBinding bind(View rootView) {
        // Needed because casting null succeeds in Java, and nothing else here would touch rootView
        // before it is stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any FrameLayout subclass passes this cast; other roots fail with ClassCastException.
        FrameLayout shimmerLayout = (FrameLayout) rootView;

        return new ShimmerSearchDeliveryAddressDialogCircleBinding((FrameLayout) rootView, shimmerLayout);
    }

}
