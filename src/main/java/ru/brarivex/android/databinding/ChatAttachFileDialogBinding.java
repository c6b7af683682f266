/*
 * Binds a dialog layout with a FrameLayout root, one plain View and three AppCompatButton children
 * to public fields. inflate creates the tree from its layout resource and delegates to bind, which
 * looks up the four children one by one in a fixed order. The first missing child stops the
 * lookups and is reported by its resource name in a NullPointerException. The root is cast to
 * FrameLayout, so a root of another type throws ClassCastException.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatAttachFileDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final View view;

    private ChatAttachFileDialogBinding(FrameLayout rootView, View view,
            AppCompatButton firstButton, AppCompatButton secondButton,
            AppCompatButton thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.view = view;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChatAttachFileDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the returned view this layout's root; the optional
        // attach follows and needs a non-null parent.
        View root = inflater.inflate(2131558436, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatAttachFileDialogBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the child that failed.
        // For example, if only the second button is absent, the message carries the name of the
        // third ID tried.
        missingId: {
            id = 2131361925;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = 2131361991;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131362020;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131362042;
            AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            return new ChatAttachFileDialogBinding((FrameLayout) rootView, view, firstButton,
                    secondButton, thirdButton);
        }
        // getResourceName turns the numeric ID into its resource name for the message, reading it
        // from the root's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
