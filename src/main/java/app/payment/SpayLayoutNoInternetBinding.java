/*
 * View binding for a FrameLayout root holding two CardView children named for cancel and try-again
 * actions; getRoot returns the root.
 */
package app.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SpayLayoutNoInternetBinding implements ViewBinding {
    public final FrameLayout root;

    public final CardView cancelButton;

    public final CardView tryAgainButton;

    /**
     * Both cards share one type, so passing them in the wrong order still compiles.
     */
    public SpayLayoutNoInternetBinding(
            FrameLayout rootView,
            CardView cancelButton,
            CardView tryAgainButton) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.tryAgainButton = tryAgainButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
