/*
 * Binds the main activity layout, a FrameLayout root holding one FragmentContainerView, to typed
 * fields. inflate builds the view tree from a layout resource and hands its root to bind. bind
 * looks up the container by ID and fails with a NullPointerException naming that ID when it is
 * absent.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FragmentContainerView fragmentContainer;

    private ActivityMainBinding(FrameLayout rootView,
            FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so attachToParent is passed as false.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return this layout's own root rather
        // than the parent, which is what bind needs; attaching is then done by hand. A true
        // attachToParent with a null parent throws on addView.
        View root = inflater.inflate(2131558429, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path with id still holding
        // the ID that was not found.
        missingId: {
            id = 2131361864;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new ActivityMainBinding((FrameLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
