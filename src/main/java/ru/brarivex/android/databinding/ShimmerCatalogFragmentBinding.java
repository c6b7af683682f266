package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Holds one placeholder view under a LinearLayout root.
 */
public final class ShimmerCatalogFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View placeholder;

    private ShimmerCatalogFragmentBinding(LinearLayout rootView, View placeholder) {
        this.rootView = rootView;
        this.placeholder = placeholder;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws a NullPointerException naming the placeholder when it is absent. The root cast
     * happens only after the placeholder is found.
     */
    public static ShimmerCatalogFragmentBinding bind(View rootView) {
        // Breaks out with the id of the view if it is missing.
        int id;
        missingId: {
            id = R.id.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            return new ShimmerCatalogFragmentBinding((LinearLayout) rootView, placeholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
