/*
 * Wraps an address notification layout whose root is a ConstraintLayout and which holds two
 * ButtonCompat buttons, their LinearLayout container and two TextViews. bind looks up the five
 * children in order and throws with the missing view's resource name at the first one absent. The
 * root itself comes from casting the given view, and getRoot returns it.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.ButtonCompat;

/**
 * Binds the address notification layout. notification and the root are the same ConstraintLayout
 * instance.
 */
public final class LayoutAddressNotificationBinding implements ViewBinding {
    public final TextView addressText;
    public final LinearLayout buttonsLayout;
    public final ButtonCompat changeAddressButton;
    public final ButtonCompat confirmButton;
    /**
     * Changes made through this field act on the whole layout. For example, hiding notification
     * hides everything getRoot returns.
     */
    public final ConstraintLayout notification;
    public final TextView tvCheckAddress;
    private final ConstraintLayout rootLayout;

    private LayoutAddressNotificationBinding(ConstraintLayout constraintLayout, ButtonCompat buttonCompat, ButtonCompat buttonCompat2, LinearLayout linearLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.confirmButton = buttonCompat;
        this.changeAddressButton = buttonCompat2;
        this.buttonsLayout = linearLayout;
        this.notification = constraintLayout2;
        this.addressText = textView;
        this.tvCheckAddress = textView2;
    }

    /**
     * Each ID is stored in i before its lookup, so a null result lets the throw name that view.
     * For example, if both buttons and the LinearLayout are found but the first TextView is not, i
     * holds that TextView's ID.
     */
    public static LayoutAddressNotificationBinding bind(View view) {
        int i = 2131362065;
        ButtonCompat buttonCompat = (ButtonCompat) ViewBindings.findChildViewById(view, 2131362065);
        if (buttonCompat != null) {
            i = 2131362069;
            ButtonCompat buttonCompat2 = (ButtonCompat) ViewBindings.findChildViewById(view, 2131362069);
            if (buttonCompat2 != null) {
                i = 2131362070;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362070);
                if (linearLayout != null) {
                    // Cast here, between lookups, rather than found, because findChildViewById
                    // only searches beneath view. A root that is not a ConstraintLayout throws
                    // ClassCastException at this point, after three lookups have already
                    // succeeded.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = 2131363480;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363480);
                    if (textView != null) {
                        i = 2131363540;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363540);
                        if (textView2 != null) {
                            // The root is passed twice: once as the root and once as
                            // notification.
                            return new LayoutAddressNotificationBinding(constraintLayout, buttonCompat, buttonCompat2, linearLayout, constraintLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the ConstraintLayout cast in bind.
     */
    @Override  // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
