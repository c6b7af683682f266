/*
 * Exposes a plain View as a view binding root; getRoot returns the dottedView field as it stands.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutDottedSpaceBinding implements ViewBinding {
    private View dottedView;

    @Override  // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.dottedView;
    }
}
