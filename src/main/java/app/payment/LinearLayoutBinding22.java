package app.payment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as LinearLayoutBinding2: a binding that exposes only its root LinearLayoutCompat.
 */
public final class LinearLayoutBinding22 implements ViewBinding {
    public final LinearLayoutCompat root;

    public LinearLayoutBinding22(
            LinearLayoutCompat rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
