package app.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import spay.sdk.R;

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

    /**
     * Inflates the no-card screen without a parent; a missing card throws, naming its id, and a
     * root that is not a FrameLayout fails the cast.
     */
    public static CardLayoutBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.spay_layout_no_card, null, false);
        int id = R.id.spay_slnc_cv_to_payment_methods;
        CardView cardView = ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            return new CardLayoutBinding((FrameLayout) view, cardView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
