package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Holds one topView view under a LinearLayout root.
 */
public final class ShimmerCatalogFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View topView;

    private ShimmerCatalogFragmentBinding(LinearLayout rootView, View topView) {
        this.rootView = rootView;
        this.topView = topView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming the topView when it is absent. The root cast
     * happens only after the topView is found.
     */
    public static ShimmerCatalogFragmentBinding bind(View rootView) {
        // Breaks out with the id of the view if it is missing.
        int id;
        missingId: {
            id = R.id.placeholder;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new ShimmerCatalogFragmentBinding((LinearLayout) rootView, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
