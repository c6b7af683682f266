/*
 * Exposes a RadioButton as the root of a view binding; getRoot returns the segmentButton field as
 * it stands.
 */
package ru.brarivex.android.databinding;

import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class ItemSegmentBinding implements ViewBinding {
    private RadioButton segmentButton;

    @Override  // androidx.viewbinding.ViewBinding
    public RadioButton getRoot() {
        return this.segmentButton;
    }
}
