/*
 * Exposes a ShimmerFrameLayout root through ViewBinding; getRoot returns whatever rootView holds.
 */
package ru.brarivex.android.databinding;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerEcoBinding implements ViewBinding {
    private ShimmerFrameLayout rootView;

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
