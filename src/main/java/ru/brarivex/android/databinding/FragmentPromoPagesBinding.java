/*
 * Wraps a FrameLayout root with one required child, a ViewPager2, resolved by a single lookup in
 * bind. Either the binding is built or a NullPointerException names the missing child.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding whose only required child is the vpBanners inside a FrameLayout root.
 */
public final class FragmentPromoPagesBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 vpBanners;

    @NonNull
    private final FrameLayout rootView;

    private FragmentPromoPagesBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 vpBanners) {
        this.rootView = rootView;
        this.vpBanners = vpBanners;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoPagesBinding bind(@NonNull View view) {
        // Assigned once, since there is only one lookup, and used only by the throw when that
        // lookup returns null.
        int id = 2131363590;
        ViewPager2 vpBanners = ViewBindings.findChildViewById(view, 2131363590);
        // The root is cast to FrameLayout only on success; a root of another type throws
        // ClassCastException here.
        if (vpBanners != null) return new FragmentPromoPagesBinding((FrameLayout) view, vpBanners);
        // Reached only when the pager is absent, so the message always names resource 2131363590.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
