/*
 * Wraps a ShimmerFrameLayout root that has no child views; bind only null-checks and casts the
 * given view.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutCatalogSearchShimmerBinding implements ViewBinding {

    private final ShimmerFrameLayout rootLayout;

    private LayoutCatalogSearchShimmerBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.rootLayout = shimmerFrameLayout;
    }

    /**
     * A null view throws NullPointerException with the message rootView. A non-null view that is
     * not a ShimmerFrameLayout throws ClassCastException from the cast.
     */
    public static LayoutCatalogSearchShimmerBinding bind(View view) {
        if (view != null) {
            return new LayoutCatalogSearchShimmerBinding((ShimmerFrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override  // androidx.viewbinding.ViewBinding
    public ShimmerFrameLayout getRoot() {
        return this.rootLayout;
    }
}
