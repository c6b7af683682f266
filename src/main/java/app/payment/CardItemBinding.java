package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import spay.sdk.view.CardLogoCompositeView;

/**
 * Binding of one card in the card selection list. The root is the item's CardView, which is also
 * kept as cardView; the content container takes the item's clicks.
 */
public final class CardItemBinding implements ViewBinding {
    public final CardView root;

    public final CardLogoCompositeView logoView;

    public final ConstraintLayout clickView;

    public final CardView cardView;

    public final AppCompatImageView statusImage;

    public final AppCompatTextView nameView;

    public final AppCompatTextView numberView;

    public CardItemBinding(
            CardView rootView,
            CardLogoCompositeView logoView,
            ConstraintLayout clickView,
            CardView cardView,
            AppCompatImageView statusImage,
            AppCompatTextView nameView,
            AppCompatTextView numberView) {
        this.root = rootView;
        this.logoView = logoView;
        this.clickView = clickView;
        this.cardView = cardView;
        this.statusImage = statusImage;
        this.nameView = nameView;
        this.numberView = numberView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
