/*
 * Binds a dialog layout whose FrameLayout root holds a LinearLayout, a FragmentContainerView, a
 * NestedScrollView and an overlay view. bind resolves those four children by id and builds the
 * instance through the private constructor, or throws naming the first one missing. getRoot
 * returns the bound root.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRegisterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout containerDialog;
    /**
     * Only the container view is held here; nothing in this class adds or manages a fragment
     * inside it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final NestedScrollView layoutScroll;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View overlay;

    /**
     * Every argument comes from bind after its null check, so the fields are never null once the
     * object exists.
     */
    private DialogRegisterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerDialog,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull NestedScrollView layoutScroll, @NonNull View overlay) {
        this.rootView = rootView;
        this.containerDialog = containerDialog;
        this.fragmentContainer = fragmentContainer;
        this.layoutScroll = layoutScroll;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    /**
     * Checks containerDialog, fragmentContainer, layoutScroll and overlay in that order and throws for the
     * first one not found, named via id.
     */
    @NonNull
    public static DialogRegisterBinding bind(@NonNull View view) {
        int id;
        // The block ends normally as soon as any lookup returns null, falling through to the throw
        // with id still set to that lookup's id.
        missingId: {
            id = 2131362207;
            LinearLayout containerDialog = ViewBindings.findChildViewById(view, 2131362207);
            if (containerDialog != null) {
                id = 2131362458;
                FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, 2131362458);
                if (fragmentContainer != null) {
                    id = 2131362665;
                    NestedScrollView layoutScroll = ViewBindings.findChildViewById(view, 2131362665);
                    if (layoutScroll != null) {
                        id = 2131363574;
                        View overlay = ViewBindings.findChildViewById(view, 2131363574);
                        if (overlay != null) {
                            // Casting the passed view to FrameLayout assumes bind was given the
                            // layout root; a different root class throws ClassCastException.
                            return new DialogRegisterBinding((FrameLayout) view, containerDialog, fragmentContainer,
                                    layoutScroll, overlay);
                        }
                    }
                }
            }
        }
        // For example, with only the scroll view missing, id is 2131362665 here and the message
        // carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
