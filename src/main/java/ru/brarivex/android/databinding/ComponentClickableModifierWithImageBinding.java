/*
 * Binds a clickable row with a LinearLayout root that holds an icon and two text views. inflate
 * builds the tree from its layout resource and calls bind, which finds the icon, title and
 * subtitle by ID in that order. bind throws a NullPointerException naming the first absent one.
 * contentLayout is not a child but the root itself.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentClickableModifierWithImageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView iconView;

    public final TextView subtitleText;

    public final TextView titleText;

    private ComponentClickableModifierWithImageBinding(LinearLayout rootView,
            ImageView iconView, LinearLayout contentLayout,
            TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ComponentClickableModifierWithImageBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes the returned view this layout's root; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(2131558441, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentClickableModifierWithImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131362517;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The cast runs after the icon lookup. A missing icon is reported as a
            // NullPointerException before the root type is checked, while a non-LinearLayout root
            // with an icon present throws ClassCastException here.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = 2131363519;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363546;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // rootView and contentLayout are passed as the same object.
            return new ComponentClickableModifierWithImageBinding((LinearLayout) rootView, iconView,
                    contentLayout, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
