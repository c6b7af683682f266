/*
 * Binds a layout whose root is itself the only bound view. bind casts the given root to
 * AppCompatImageView and stores that one object as both the root and imageView, with no child
 * lookups.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private FragmentTutorialBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTutorialBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException that names the parameter. A non-null
        // root of any other class fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatImageView imageView = (AppCompatImageView) rootView;
        // imageView and getRoot return the same object, so a change made through one shows through
        // the other.
        return new FragmentTutorialBinding((AppCompatImageView) rootView, imageView);
    }
}
