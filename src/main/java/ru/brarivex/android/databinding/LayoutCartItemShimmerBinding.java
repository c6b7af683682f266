/*
 * Exposes a ShimmerFrameLayout from the Shimmer library as a view binding root; getRoot returns
 * the rootLayout field as it stands.
 */
package ru.brarivex.android.databinding;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutCartItemShimmerBinding implements ViewBinding {

    private ShimmerFrameLayout rootLayout;

    @Override  // androidx.viewbinding.ViewBinding
    public ShimmerFrameLayout getRoot() {
        return this.rootLayout;
    }
}
