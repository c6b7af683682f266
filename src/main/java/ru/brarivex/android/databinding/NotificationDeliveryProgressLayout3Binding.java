/*
 * Exposes a LinearLayout root through the ViewBinding interface; getRoot returns whatever rootView
 * holds.
 */
package ru.brarivex.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class NotificationDeliveryProgressLayout3Binding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
