package ru.brarivex.android.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with just a TextView field that getRoot returns unchanged.
 */
public final class ListItemCity2Binding implements ViewBinding {
    private TextView rootView;

    @Override
    public TextView getRoot() {
        return rootView;
    }

}
