/*
 * Wraps an order toolbar layout with a LinearLayout root, an AppCompatImageView, an
 * AppCompatTextView title and a TextView. bind resolves the three children in order and throws
 * with the missing view's resource name at the first one absent.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class LayoutOrderToolbarBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout as rootLayout, because bind passes the root for both parameters.
     */
    public final LinearLayout containerLayout;
    public final AppCompatImageView iconImage;
    private final LinearLayout rootLayout;
    public final TextView counterText;
    public final AppCompatTextView titleText;

    private LayoutOrderToolbarBinding(LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, TextView textView) {
        this.rootLayout = linearLayout;
        this.containerLayout = linearLayout2;
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
        this.counterText = textView;
    }

    public static LayoutOrderToolbarBinding bind(View view) {
        // The root is cast, not looked up, because findChildViewById searches only beneath view.
        // The cast runs first, so a wrong root class fails before any lookup.
        LinearLayout linearLayout = (LinearLayout) view;
        // i holds the ID of the lookup in progress. If the image and title exist but the last
        // TextView does not, the message names that TextView's ID.
        int i = 2131363338;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131363338);
        if (appCompatImageView != null) {
            i = R.id.title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
            if (appCompatTextView != null) {
                i = 2131363513;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363513);
                if (textView != null) {
                    return new LayoutOrderToolbarBinding(linearLayout, linearLayout, appCompatImageView, appCompatTextView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override  // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
