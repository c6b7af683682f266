/*
 * Binds a call dialog layout with a FrameLayout root, two AppCompatButton children and one content
 * View to fields. Only bind is offered, so callers inflate the layout themselves and pass its
 * root. The three children are looked up in order, and the first missing one is reported by name
 * in a NullPointerException.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCallDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final View contentView;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    private ChatCallDialogBinding(FrameLayout rootView,
            AppCompatButton firstButton, AppCompatButton secondButton,
            View contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChatCallDialogBinding bind(View rootView) {
        int id;
        // Lookup order is first button, second button, then content view; when several are absent,
        // only the first in this order is named.
        missingId: {
            id = 2131361989;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131361991;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = 2131363574;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Every child is non-null here, and the root must be a FrameLayout or the cast throws
            // ClassCastException.
            return new ChatCallDialogBinding((FrameLayout) rootView, firstButton, secondButton,
                    contentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
