/*
 * Implements ViewBinding by returning the private LinearLayout rootView field from getRoot; the
 * field is not final.
 */
package ru.brarivex.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class NotificationDeliveryProgressLayout0Binding implements ViewBinding {

    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
