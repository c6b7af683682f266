package app.payment;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose only reference is the root LinearLayoutCompat; getRoot returns that same
 * instance.
 */
public final class LinearLayoutBinding2 implements ViewBinding {
    public final LinearLayoutCompat root;

    public LinearLayoutBinding2(
            LinearLayoutCompat rootView) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
