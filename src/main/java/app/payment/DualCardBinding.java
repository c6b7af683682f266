/*
 * View binding for a FrameLayout root that holds two CardViews; getRoot returns the frame.
 */
package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DualCardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CardView card;
    public final CardView detailCard;

    /**
     * The second card argument becomes detailCard.
     */
    public DualCardBinding(FrameLayout frameLayout, CardView cardView, CardView cardView2) {
        this.rootView = frameLayout;
        this.card = cardView;
        this.detailCard = cardView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
