/*
 * Binds a layout whose root is a TextViewCompat. bind wraps that root and exposes the same view
 * object both through getRoot and as the public textViewCompat field.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.brarivex.android.view.component.TextViewCompat;

public final class ListItemDeliveryAddressBinding implements ViewBinding {
    @NonNull private final TextViewCompat rootView;

    @NonNull public final TextViewCompat textViewCompat;

    private ListItemDeliveryAddressBinding(@NonNull TextViewCompat rootView,
            @NonNull TextViewCompat textViewCompat) {
        this.rootView = rootView;
        this.textViewCompat = textViewCompat;
    }

    @Override
    @NonNull
    public TextViewCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. It must be non-null when attachToParent is true.
        View root = inflater.inflate(2131558657, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDeliveryAddressBinding bind(@NonNull View rootView) {
        // A null root is rejected up front with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only bound view, so both fields end up holding the same object. The cast
        // throws ClassCastException for any other view type.
        TextViewCompat textViewCompat = (TextViewCompat) rootView;

        return new ListItemDeliveryAddressBinding((TextViewCompat) rootView, textViewCompat);
    }
}
