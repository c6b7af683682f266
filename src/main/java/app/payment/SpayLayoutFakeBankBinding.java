package app.payment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as SpayLayoutFailurePaymentBinding: a binding that exposes only its root LinearLayoutCompat.
 */
public final class SpayLayoutFakeBankBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public SpayLayoutFakeBankBinding(
            LinearLayoutCompat rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
