/*
 * Binds a dialog layout whose FrameLayout root holds a TextInputEditText with its TextInputLayout,
 * four LinearLayouts, a NestedScrollView, a RecyclerView, an overlay and three included layouts.
 * Each include is wrapped in its own binding class. bind resolves twelve children in a single
 * nested chain, binding each include as soon as its view is found, and throws with the name of the
 * first child that is absent. The lookups run in the same order as the constructor parameters, and
 * getRoot returns the root that was bound.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.brarivex.android.R;

public final class DialogSearchDeliveryAddressBinding implements ViewBinding {
    /**
     * Binding for the circle shimmer include, separate from shimmer below; each has its own
     * binding class and its own id.
     */
    @NonNull
    public final ShimmerSearchDeliveryAddressDialogCircleBinding circleShimmer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final NestedScrollView layoutScroll;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final TextInputLayout searchLayout;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ShimmerSearchDeliveryAddressDialogBinding shimmer;
    @NonNull
    public final View overlay;
    /**
     * Declared after overlay and resolved last in bind, only once every other child has been
     * found.
     */
    @NonNull
    public final LinearLayout addressNotFoundLayout;
    @NonNull
    public final ViewDialogTopLineBinding topLine;

    /**
     * Takes four LinearLayout parameters (container, listContainer, contentLayout,
     * addressNotFoundLayout) that can be swapped at the call without a compile error, so bind must
     * keep this exact order; the two shimmer bindings have different classes, so those cannot be
     * confused.
     */
    private DialogSearchDeliveryAddressBinding(@NonNull FrameLayout rootView,
        @NonNull TextInputEditText searchInput, @NonNull LinearLayout container,
        @NonNull LinearLayout listContainer, @NonNull LinearLayout contentLayout,
        @NonNull NestedScrollView layoutScroll, @NonNull RecyclerView recycler,
        @NonNull TextInputLayout searchLayout,
        @NonNull ShimmerSearchDeliveryAddressDialogCircleBinding circleShimmer,
        @NonNull ShimmerSearchDeliveryAddressDialogBinding shimmer,
        @NonNull ViewDialogTopLineBinding topLine, @NonNull View overlay,
        @NonNull LinearLayout addressNotFoundLayout) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.container = container;
        this.listContainer = listContainer;
        this.contentLayout = contentLayout;
        this.layoutScroll = layoutScroll;
        this.recycler = recycler;
        this.searchLayout = searchLayout;
        this.circleShimmer = circleShimmer;
        this.shimmer = shimmer;
        this.topLine = topLine;
        this.overlay = overlay;
        this.addressNotFoundLayout = addressNotFoundLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogSearchDeliveryAddressBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so after any failed check the labeled block ends with id
        // naming the missing child.
        missingId: {
            id = 2131361873;
            TextInputEditText searchInput = ViewBindings.findChildViewById(view, 2131361873);
            if (searchInput != null) {
                id = 2131361880;
                LinearLayout container = ViewBindings.findChildViewById(view, 2131361880);
                if (container != null) {
                    id = 2131362207;
                    LinearLayout listContainer = ViewBindings.findChildViewById(view, 2131362207);
                    if (listContainer != null) {
                        id = R.id.content_layout;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.content_layout);
                        if (contentLayout != null) {
                            id = 2131362665;
                            NestedScrollView layoutScroll = ViewBindings.findChildViewById(view, 2131362665);
                            if (layoutScroll != null) {
                                id = 2131362989;
                                RecyclerView recycler = ViewBindings.findChildViewById(view, 2131362989);
                                if (recycler != null) {
                                    id = 2131363087;
                                    TextInputLayout searchLayout = ViewBindings.findChildViewById(view, 2131363087);
                                    if (searchLayout != null) {
                                        id = 2131363153;
                                        View circleShimmer = ViewBindings.findChildViewById(view, 2131363153);
                                        if (circleShimmer != null) {
                                            // The circle shimmer include is bound before the
                                            // second shimmer is even looked up, so an exception
                                            // from this nested bind surfaces first.
                                            ShimmerSearchDeliveryAddressDialogCircleBinding circleShimmerBinding =
                                                ShimmerSearchDeliveryAddressDialogCircleBinding.bind(
                                                    circleShimmer);
                                            id = 2131363154;
                                            View shimmer = ViewBindings.findChildViewById(view, 2131363154);
                                            if (shimmer != null) {
                                                // Bound right after its view is found, ahead of the
                                                // top line lookup, in the same pattern as the circle
                                                // shimmer.
                                                ShimmerSearchDeliveryAddressDialogBinding shimmerBinding =
                                                    ShimmerSearchDeliveryAddressDialogBinding.bind(
                                                        shimmer);
                                                id = 2131363439;
                                                View topLine = ViewBindings.findChildViewById(view, 2131363439);
                                                if (topLine != null) {
                                                    ViewDialogTopLineBinding topLineBinding = ViewDialogTopLineBinding.bind(
                                                        topLine);
                                                    id = 2131363574;
                                                    View overlay = ViewBindings.findChildViewById(view, 2131363574);
                                                    if (overlay != null) {
                                                      // Unlike the earlier steps, the lookup below passes
                                                      // id itself rather than repeating the constant, so
                                                      // the searched id and the reported id cannot differ.
                                                      id = R.id.addressNotFoundLayout;
                                                      LinearLayout addressNotFoundLayout = ViewBindings.findChildViewById(view, id);
                                                      if (addressNotFoundLayout != null) {
                                                        // Reached only if all twelve lookups succeeded; the
                                                        // cast requires the bound view to be a FrameLayout,
                                                        // otherwise ClassCastException.
                                                        return new DialogSearchDeliveryAddressBinding((FrameLayout) view,
                                                            searchInput, container, listContainer,
                                                            contentLayout, layoutScroll, recycler,
                                                            searchLayout, circleShimmerBinding,
                                                            shimmerBinding, topLineBinding, overlay,
                                                            addressNotFoundLayout);
                                                      }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the text input layout is absent, the block ends with id 2131363087
        // and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
