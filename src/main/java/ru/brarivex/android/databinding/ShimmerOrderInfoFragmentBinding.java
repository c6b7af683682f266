/*
 * Wraps a ShimmerFrameLayout root with no child views; bind rejects a null root and casts anything
 * else.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerOrderInfoFragmentBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;

    private ShimmerOrderInfoFragmentBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerOrderInfoFragmentBinding bind(View rootView) {
        // Casting null would succeed in Java, so this check is what stops a null root from being
        // stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-ShimmerFrameLayout root fails here with ClassCastException.
        return new ShimmerOrderInfoFragmentBinding((ShimmerFrameLayout) rootView);
    }

}
