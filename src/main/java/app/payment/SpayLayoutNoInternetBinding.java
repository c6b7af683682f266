package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a FrameLayout root and two CardView references; getRoot exposes only the root, so
 * callers reach the cards through the fields.
 */
public final class SpayLayoutNoInternetBinding implements ViewBinding {
    public final FrameLayout root;

    public final CardView cardView;

    public final CardView secondCardView;

    public SpayLayoutNoInternetBinding(
            FrameLayout rootView,
            CardView cardView,
            CardView secondCardView) {
        this.root = rootView;
        this.cardView = cardView;
        this.secondCardView = secondCardView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
