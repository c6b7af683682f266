/*
 * Binds a RelativeLayout-rooted screen with two LinearLayout blocks, two chevron ImageViews, two
 * RecyclerViews, a caption and a title text, two info LinearLayouts, an included loading component
 * and an included toolbar. bind finds every child by id in ascending id order and wraps the two
 * includes in their own binding classes. It then passes everything to the private constructor. The
 * first absent id aborts binding with a NullPointerException that carries its resource name, so a
 * partly bound object never exists.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelfConditionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView restaurantsRecycler;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView infoRestaurantsChevron;

    @NonNull
    public final RecyclerView selfRecycler;

    @NonNull
    public final ImageView infoSelfChevron;

    @NonNull
    public final TextView captionText;

    /**
     * This is a nested binding. Its root is found by id in bind and wrapped by
     * ComponentLoadingBinding.bind after the null check.
     */
    @NonNull
    public final ComponentLoadingBinding loading;

    @NonNull
    public final LinearLayout selfBlock;

    /**
     * This is also a nested binding, wrapping the included toolbar layout through
     * LayoutToolbarBinding.bind.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final LinearLayout restaurantsBlock;

    @NonNull
    public final LinearLayout infoLayoutWork;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order differs from the field declarations and starts with loading. The two
     * chevrons share ImageView, four parameters are LinearLayouts and two are TextViews, so
     * swapped arguments compile without error.
     */
    private FragmentSelfConditionsBinding(@NonNull RelativeLayout rootView,
            @NonNull ComponentLoadingBinding loading, @NonNull ImageView infoSelfChevron,
            @NonNull TextView titleText, @NonNull LinearLayout restaurantsBlock,
            @NonNull ImageView infoRestaurantsChevron, @NonNull TextView captionText,
            @NonNull LinearLayout selfBlock, @NonNull LinearLayout infoLayoutWork,
            @NonNull LinearLayout infoLayout, @NonNull LayoutToolbarBinding toolbar,
            @NonNull RecyclerView restaurantsRecycler, @NonNull RecyclerView selfRecycler) {
        this.rootView = rootView;
        this.restaurantsRecycler = restaurantsRecycler;
        this.infoLayout = infoLayout;
        this.infoRestaurantsChevron = infoRestaurantsChevron;
        this.selfRecycler = selfRecycler;
        this.infoSelfChevron = infoSelfChevron;
        this.captionText = captionText;
        this.loading = loading;
        this.selfBlock = selfBlock;
        this.toolbar = toolbar;
        this.restaurantsBlock = restaurantsBlock;
        this.infoLayoutWork = infoLayoutWork;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelfConditionsBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the child that was not found.
        int id;
        missingId: {
            id = 2131362192;
            // The include is taken as a plain View first, so the null check runs before any nested
            // binding is created.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

            id = 2131362566;
            ImageView infoSelfChevron = ViewBindings.findChildViewById(rootView, id);
            if (infoSelfChevron == null) {
                break missingId;
            }

            id = 2131362567;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362568;
            LinearLayout restaurantsBlock = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsBlock == null) {
                break missingId;
            }

            id = 2131362572;
            ImageView infoRestaurantsChevron = ViewBindings.findChildViewById(rootView, id);
            if (infoRestaurantsChevron == null) {
                break missingId;
            }

            id = 2131362575;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131362576;
            LinearLayout selfBlock = ViewBindings.findChildViewById(rootView, id);
            if (selfBlock == null) {
                break missingId;
            }

            id = 2131362581;
            LinearLayout infoLayoutWork = ViewBindings.findChildViewById(rootView, id);
            if (infoLayoutWork == null) {
                break missingId;
            }

            id = 2131362583;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = 2131362668;
            // The toolbar include follows the same order: find the View, check for null, then
            // build LayoutToolbarBinding.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = 2131363012;
            // restaurantsRecycler and selfRecycler have the same type. Swapping them in the
            // constructor call would compile and bind the lists the wrong way round.
            RecyclerView restaurantsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (restaurantsRecycler == null) {
                break missingId;
            }

            id = 2131363141;
            RecyclerView selfRecycler = ViewBindings.findChildViewById(rootView, id);
            if (selfRecycler == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. The arguments follow the constructor's
            // parameter order, not the field order.
            return new FragmentSelfConditionsBinding((RelativeLayout) rootView, binding_loading,
                    infoSelfChevron, titleText, restaurantsBlock, infoRestaurantsChevron, captionText, selfBlock, infoLayoutWork,
                    infoLayout, binding_toolbar, restaurantsRecycler, selfRecycler);
        }
        // getResourceName converts the failing numeric id into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
