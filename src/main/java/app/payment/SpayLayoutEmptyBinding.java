package app.payment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import spay.sdk.R;

/**
 * Binding of the SDK's empty layout; it holds no view but its root.
 */
public final class SpayLayoutEmptyBinding implements ViewBinding {
    public final View rootView;

    public SpayLayoutEmptyBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflated without a parent, so the root takes no layout params from a container.
     */
    public static SpayLayoutEmptyBinding inflate(LayoutInflater inflater) {
        return new SpayLayoutEmptyBinding(inflater.inflate(R.layout.spay_layout_empty, null, false));
    }
}
