/*
 * Binds a layout whose root is itself a TextView, with no child lookups. inflate builds it
 * detached, optionally attaches it to parent, and bind casts the root into the binding.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ListViewDialogMenuItemBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    private ListViewDialogMenuItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListViewDialogMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558695, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListViewDialogMenuItemBinding bind(@NonNull View rootView) {
        // A null rootView fails with a NullPointerException whose message is rootView; a root that
        // is not a TextView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListViewDialogMenuItemBinding((TextView) rootView);
    }
}
