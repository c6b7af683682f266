/*
 * View binding with a FrameLayout root, a CardView and an AppCompatTextView title; getRoot returns
 * the root.
 */
package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SpayLayoutOtpErrorBinding implements ViewBinding {
    public final FrameLayout root;

    public final CardView cardView;

    public final AppCompatTextView titleView;

    /**
     * The parameters go root, title, card, unlike the field order; their distinct types make a
     * swap a compile error.
     */
    public SpayLayoutOtpErrorBinding(
            FrameLayout rootView,
            AppCompatTextView titleView,
            CardView cardView) {
        this.root = rootView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
