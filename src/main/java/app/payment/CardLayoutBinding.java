package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root and one CardView reference; getRoot returns the FrameLayout, not
 * the card.
 */
public final class CardLayoutBinding implements ViewBinding {
    public final FrameLayout root;

    public final CardView cardView;

    public CardLayoutBinding(
            FrameLayout rootView,
            CardView cardView) {
        this.root = rootView;
        this.cardView = cardView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
