/*
 * Exposes a LinearLayout as the root of a view binding; getRoot returns the rootLayout field as it
 * stands.
 */
package ru.brarivex.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTvModifierBinding implements ViewBinding {
    private LinearLayout rootLayout;

    @Override  // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
