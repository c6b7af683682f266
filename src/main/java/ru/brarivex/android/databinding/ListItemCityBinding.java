/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up. inflate
 * creates the view and bind only wraps it.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ListItemCityBinding implements ViewBinding {
    @NonNull private final TextView rootView;

    private ListItemCityBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558654, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCityBinding bind(@NonNull View rootView) {
        // The explicit check throws NullPointerException with the message rootView instead of
        // passing null into the wrapper.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }


        // The cast throws ClassCastException if the inflated root is not a TextView.
        return new ListItemCityBinding((TextView) rootView);
    }
}
