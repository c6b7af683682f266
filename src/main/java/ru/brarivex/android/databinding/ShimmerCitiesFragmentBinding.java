/*
 * Wraps a ShimmerFrameLayout root and exposes the same object as shimmerLayout; bind looks up no
 * children.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCitiesFragmentBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;

    private ShimmerCitiesFragmentBinding(ShimmerFrameLayout rootView,
            ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerCitiesFragmentBinding bind(View rootView) {
        // Needed because casting null succeeds in Java, and nothing else here would touch rootView
        // before it is stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a ShimmerFrameLayout fails here with ClassCastException.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

        return new ShimmerCitiesFragmentBinding((ShimmerFrameLayout) rootView, shimmerLayout);
    }

}
