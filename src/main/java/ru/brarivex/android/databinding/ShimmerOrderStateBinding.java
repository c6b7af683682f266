/*
 * Wraps a ShimmerFrameLayout root with no child views. inflate builds the shimmer_order_state
 * layout detached from the parent, adds it to the parent only when asked, and then bind
 * null-checks and casts the root.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.brarivex.android.R;

public final class ShimmerOrderStateBinding implements ViewBinding {
    private final ShimmerFrameLayout rootView;

    private ShimmerOrderStateBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ShimmerOrderStateBinding bind(View rootView) {
        // Casting null would succeed in Java, so this check is what stops a null root from being
        // stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-ShimmerFrameLayout root fails here with ClassCastException.
        return new ShimmerOrderStateBinding((ShimmerFrameLayout) rootView);
    }

    public static ShimmerOrderStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the inflated root, not the parent, which bind needs.
        View root = inflater.inflate(R.layout.shimmer_order_state, parent, false);
        // With attachToParent true the parent must be non-null; the view is added before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
