/*
 * View binding for a FrameLayout root that holds a CardView and a text view; getRoot returns the
 * frame.
 */
package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CardView card;
    public final AppCompatTextView text;

    /**
     * Arguments arrive as frame, text, card, which is not field order, so callers must keep this
     * sequence.
     */
    public CardTextBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView, CardView cardView) {
        this.rootView = frameLayout;
        this.card = cardView;
        this.text = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
