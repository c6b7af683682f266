/*
 * Exposes a FrameLayout root through getRoot and declares no child views and no bind or inflate
 * method.
 */
package ru.brarivex.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentStopListBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
