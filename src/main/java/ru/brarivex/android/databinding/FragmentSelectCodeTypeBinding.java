/*
 * Holds typed references to the views of a layout rooted at a LinearLayout: an image, a text, a
 * RecyclerView and an included placeholder layout wrapped in its own ShimmerTypesListBinding. The
 * static bind method looks up each child by id and stops at the first absent one with a
 * NullPointerException that names it. The instance is built only when every lookup succeeds, and
 * getRoot returns the root it was built from.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectCodeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * This is a nested binding rather than a View. The included layout's root is found by id, and
     * ShimmerTypesListBinding.bind then wraps it.
     */
    @NonNull
    public final ShimmerTypesListBinding shimmerTypesList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    private FragmentSelectCodeTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull ShimmerTypesListBinding shimmerTypesList, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.shimmerTypesList = shimmerTypesList;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectCodeTypeBinding bind(@NonNull View rootView) {
        // Each lookup assigns id before it searches. When a break leaves the labelled block, id
        // still holds the id that was not found, and the code after the block reports it.
        int id;
        missingId: {
            id = 2131361987;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362692;
            View shimmerTypesList = ViewBindings.findChildViewById(rootView, id);
            if (shimmerTypesList == null) {
                break missingId;
            }
            // This runs only after the null check, so the nested bind never receives a null view.
            ShimmerTypesListBinding binding_shimmerTypesList = ShimmerTypesListBinding.bind(shimmerTypesList);

            id = 2131363032;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363518;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast needs the passed root to be a LinearLayout, and any other type throws
            // ClassCastException. The cast is reached only after all four children were found.
            return new FragmentSelectCodeTypeBinding((LinearLayout) rootView, imageView,
                    binding_shimmerTypesList, recyclerView, textView);
        }
        // getResourceName turns the numeric id into a readable resource name for the message. The
        // local variable may share the label's name because Java keeps labels in a separate
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
