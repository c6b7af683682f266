/*
 * Exposes a RadioButton as the root of a view binding; getRoot returns whatever the radioButton
 * field holds.
 */
package ru.brarivex.android.databinding;

import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

public final class ItemRadioBinding implements ViewBinding {
    private RadioButton radioButton;

    @Override  // androidx.viewbinding.ViewBinding
    public RadioButton getRoot() {
        return this.radioButton;
    }
}
