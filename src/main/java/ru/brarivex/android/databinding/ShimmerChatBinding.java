/*
 * Wraps a LinearLayout root holding a message_text TextView, and exposes the root again as
 * container. bind finds the text view by id, throwing a NullPointerException with the resource
 * name if it is absent, and casts the root only after that.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ShimmerChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The same object as rootView, set by casting the root rather than by a lookup.
     */
    public final LinearLayout container;
    public final TextView messageText;

    /**
     * Takes messageText before container, the reverse of the field order.
     */
    private ShimmerChatBinding(LinearLayout rootView, TextView messageText,
            LinearLayout container) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.container = container;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShimmerChatBinding bind(View rootView) {
        // Breaks out with the id of the view if it is missing.
        int id;
        // The only lookup is message_text, so a break always reports that id.
        missingId: {
            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Reached only after message_text is found, so a root of the wrong type fails here
            // with ClassCastException rather than with the missing-view message.
            LinearLayout container = (LinearLayout) rootView;

            return new ShimmerChatBinding((LinearLayout) rootView, messageText, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
