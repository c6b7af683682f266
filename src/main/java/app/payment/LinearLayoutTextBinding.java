/*
 * View binding holding a LinearLayoutCompat root and one AppCompatTextView; getRoot returns the
 * root, typed as a plain View, for attaching the layout.
 */
package app.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutTextBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final AppCompatTextView titleView;

    public LinearLayoutTextBinding(
            LinearLayoutCompat rootView,
            AppCompatTextView titleView) {
        this.root = rootView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
