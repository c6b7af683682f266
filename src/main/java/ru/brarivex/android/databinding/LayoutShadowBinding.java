/*
 * Wraps a single View of any class as a binding root with no children. bind rejects a null view
 * with NullPointerException and makes no cast.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutShadowBinding implements ViewBinding {
    private final View rootView;

    private LayoutShadowBinding(View view) {
        this.rootView = view;
    }

    public static LayoutShadowBinding bind(View view) {
        if (view != null) {
            return new LayoutShadowBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @Override  // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
