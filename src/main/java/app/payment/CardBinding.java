/*
 * View binding for a layout whose FrameLayout root holds one CardView. getRoot returns the frame,
 * and the card is exposed for direct access.
 */
package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CardView card;

    public CardBinding(FrameLayout frameLayout, CardView cardView) {
        this.rootView = frameLayout;
        this.card = cardView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
