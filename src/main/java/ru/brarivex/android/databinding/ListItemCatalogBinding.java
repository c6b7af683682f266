/*
 * Binds a catalog list item whose LinearLayout root holds text and image views, a FlexboxLayout, a
 * ConstraintLayout, a FrameLayout, a button row and a nested timer component. inflate creates the
 * tree and hands its root to bind. bind looks up each required view in a fixed order and stops at
 * the first one missing. It passes the timer subtree to ComponentCatalogTimerBinding and builds an
 * instance holding every reference. Callers reach the views through the public final fields, and
 * the timer through timerBinding.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

public final class ListItemCatalogBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ConstraintLayout constraintLayout;

    @NonNull public final FlexboxLayout flexboxLayout;

    @NonNull public final FrameLayout frameLayout;

    @NonNull public final ImageView imageViewFirst;

    @NonNull public final ImageView imageViewFourth;

    @NonNull public final ImageView imageViewSecond;

    @NonNull public final ImageView imageViewThird;

    @NonNull public final LinearLayout layoutButtons;

    @NonNull public final TextView textViewFirst;

    @NonNull public final TextView textViewFourth;

    @NonNull public final TextView btnAdd;

    @NonNull public final TextView tvAmountInCart;

    /**
     * A nested binding built by ComponentCatalogTimerBinding.bind from the view found under id
     * 2131363418, rather than a plain view reference.
     */
    @NonNull public final ComponentCatalogTimerBinding timerBinding;

    @NonNull public final TextView tvTitle;

    /**
     * Parameters follow the lookup order in bind, not the field order. With four ImageView and
     * several TextView arguments of matching types, swapping two at the call site would still
     * compile and silently bind the wrong views.
     */
    private ListItemCatalogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewFirst, @NonNull ImageView imageViewFirst,
            @NonNull ImageView imageViewSecond, @NonNull FlexboxLayout flexboxLayout,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageViewThird,
            @NonNull ImageView imageViewFourth, @NonNull LinearLayout layoutButtons,
            @NonNull FrameLayout frameLayout, @NonNull TextView btnAdd,
            @NonNull ComponentCatalogTimerBinding timerBinding, @NonNull TextView tvAmountInCart,
            @NonNull TextView textViewFourth, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.flexboxLayout = flexboxLayout;
        this.frameLayout = frameLayout;
        this.imageViewFirst = imageViewFirst;
        this.imageViewFourth = imageViewFourth;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.layoutButtons = layoutButtons;
        this.textViewFirst = textViewFirst;
        this.textViewFourth = textViewFourth;
        this.btnAdd = btnAdd;
        this.tvAmountInCart = tvAmountInCart;
        this.timerBinding = timerBinding;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only provides layout params. Passing attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(2131558647, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCatalogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before searching, so when a break leaves the block, id names the
        // missing view. References found earlier in the block are simply dropped.
        missingId: {
            id = 2131361984;
            TextView textViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewFirst == null) {
                break missingId;
            }

            id = 2131362003;
            ImageView imageViewFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFirst == null) {
                break missingId;
            }

            id = 2131362014;
            ImageView imageViewSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSecond == null) {
                break missingId;
            }

            id = 2131362439;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = 2131362539;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = 2131362627;
            ImageView imageViewThird = ViewBindings.findChildViewById(rootView, id);
            if (imageViewThird == null) {
                break missingId;
            }

            id = 2131362628;
            ImageView imageViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (imageViewFourth == null) {
                break missingId;
            }

            id = 2131362646;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = 2131362661;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131362981;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = 2131363418;
            // The timer root is fetched as a plain View first, so a missing timer is reported
            // through the same labeled-block path as the other views.
            View timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }
            // The nested binding is created only after its root is known to exist. Nothing here
            // catches a failure raised inside ComponentCatalogTimerBinding.bind.
            ComponentCatalogTimerBinding timerBinding = ComponentCatalogTimerBinding.bind(timerView);

            id = 2131363467;
            TextView tvAmountInCart = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountInCart == null) {
                break missingId;
            }

            // This id, 2131363546, also serves the single TextView in
            // ListItemCatalogCategoryBinding and textViewFourth in ListItemCatalogSearchBinding.
            // Each lookup searches only under its own rootView, so the layouts do not clash.
            id = 2131363546;
            TextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFourth == null) {
                break missingId;
            }

            id = 2131363548;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments are passed in lookup order to match the constructor. The root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ListItemCatalogBinding((LinearLayout) rootView, textViewFirst,
                    imageViewFirst, imageViewSecond, flexboxLayout, constraintLayout, imageViewThird,
                    imageViewFourth, layoutButtons, frameLayout, btnAdd, timerBinding,
                    tvAmountInCart, textViewFourth, tvTitle);
        }
        // getResourceName turns the int id into its resource name for the message. For example,
        // when only tvTitle is absent, the message carries the name for 2131363548.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
