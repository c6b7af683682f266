/*
 * Wraps an empty-state layout whose root is a RelativeLayout. bind casts the given view to
 * RelativeLayout, then looks up a TextView, a Button, an ImageView and a footer View in that
 * order. It throws with the missing view's resource name at the first one absent.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the empty-state message. container is the same RelativeLayout as the root.
 */
public final class LayoutEmptyMessageBinding implements ViewBinding {

    private final RelativeLayout rootLayout;
    public final RelativeLayout container;
    public final TextView messageText;
    public final Button retryButton;
    public final ImageView icon;
    /**
     * Typed as a plain View, so a view of any class under R.id.footerLayout satisfies the lookup.
     */
    public final View footerLayout;

    private LayoutEmptyMessageBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, Button button, ImageView imageView, View view2) {
        this.rootLayout = relativeLayout;
        this.container = relativeLayout2;
        this.messageText = textView;
        this.retryButton = button;
        this.icon = imageView;
        this.footerLayout = view2;
    }

    public static LayoutEmptyMessageBinding bind(View view) {
        // Cast before any lookup, so a root of another class fails with ClassCastException even
        // when every child exists. The root is cast rather than found because findChildViewById
        // searches only beneath view.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // i tracks the current ID. If the icon is missing, i holds R.id.icon when the exception
        // message is built.
        int i = 2131362326;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362326);
        if (textView != null) {
            i = 2131362327;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362327);
            if (button != null) {
                i = ru.brarivex.android.R.id.icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ru.brarivex.android.R.id.footerLayout;
                    View view2 = ViewBindings.findChildViewById(view, i);
                    if (view2 != null) {
                        // The root is passed twice, as the root and as container.
                        return new LayoutEmptyMessageBinding(relativeLayout, relativeLayout, textView, button, imageView, view2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
