/*
 * Binds a timer layout whose root is a LinearLayout holding one timer TextView. inflate creates
 * the tree and calls bind, which finds the text view by ID or throws a NullPointerException with
 * its resource name.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentCatalogTimerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field rather than looking up a
     * child.
     */
    public final LinearLayout layout;

    public final TextView timerText;

    private ComponentCatalogTimerBinding(LinearLayout rootView,
            LinearLayout layout, TextView timerText) {
        this.rootView = rootView;
        this.layout = layout;
        this.timerText = timerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ComponentCatalogTimerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558440, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentCatalogTimerBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when the timer text exists.
            LinearLayout layout = (LinearLayout) rootView;
            id = 2131363545;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            return new ComponentCatalogTimerBinding((LinearLayout) rootView, layout, timerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
