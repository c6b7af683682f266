/*
 * View binding that exposes a single LinearLayoutCompat root and no child views, so getRoot is its
 * only way into the layout.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class SpayLayoutFailurePaymentBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public SpayLayoutFailurePaymentBinding(
            LinearLayoutCompat rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
