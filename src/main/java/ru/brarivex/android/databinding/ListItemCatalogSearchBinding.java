/*
 * Binds a search result row whose LinearLayout root holds a text control, two image views, a
 * button row and price texts. Depending on the layout it may also hold a photo, a card and a
 * second text. bind checks the required views in order and stops at the first one missing. It
 * fetches the three optional views without checks, so they may be null. Many ids match those of
 * ListItemCatalogBinding, but the fields bound to them here have other names.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCatalogSearchBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Null when the inflated layout has no view with id 2131362658, so callers must check it
     * before use.
     */
    @Nullable public final CardView cardView;

    @NonNull public final ImageView minusButton;

    @NonNull public final ImageView plusButton;

    /**
     * Nullable for the same reason. It is bound from id 2131362627, which ListItemCatalogBinding
     * requires as imageViewThird.
     */
    @Nullable public final ImageView ivPhoto;

    @NonNull public final LinearLayout layoutButtons;

    @NonNull public final TextView textViewFifth;

    @NonNull public final TextView btnAdd;

    @NonNull public final TextView textViewFourth;

    /**
     * Null when id 2131363466 is absent from the inflated layout.
     */
    @Nullable public final TextView textViewSecond;

    @NonNull public final TextView tvPriceBeforeDiscount;

    /**
     * Parameter order differs from field order and mixes nullable and non-null views of the same
     * type, so argument positions in bind must stay aligned.
     */
    private ListItemCatalogSearchBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAdd, @NonNull ImageView minusButton,
            @NonNull ImageView plusButton, @Nullable ImageView ivPhoto,
            @NonNull LinearLayout layoutButtons, @Nullable CardView cardView,
            @Nullable TextView textViewSecond, @NonNull TextView tvPriceBeforeDiscount,
            @NonNull TextView textViewFourth, @NonNull TextView textViewFifth) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.ivPhoto = ivPhoto;
        this.layoutButtons = layoutButtons;
        this.cardView = cardView;
        this.textViewSecond = textViewSecond;
        this.tvPriceBeforeDiscount = tvPriceBeforeDiscount;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCatalogSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true. That case needs a
        // non-null parent.
        View root = inflater.inflate(2131558650, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCatalogSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // This is the same id as textViewFirst in ListItemCatalogBinding, here stored as
            // btnAdd. Field names follow each class, not the id.
            id = 2131361984;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = 2131362003;
            ImageView minusButton = ViewBindings.findChildViewById(rootView, id);
            if (minusButton == null) {
                break missingId;
            }

            id = 2131362014;
            ImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            // Optional in some layout variants.
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, 2131362627);

            // After the optional lookup above, id still holds the previous required id, so it must
            // be reset here before the next check. This item shares several view ids with the
            // catalog item, but here the image bound as ivPhoto is optional, whereas the
            // catalog item requires it.
            id = 2131362646;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            // Optional lookups pass the id directly and leave id untouched, so they never change
            // which id a later failure reports.
            CardView cardView = ViewBindings.findChildViewById(rootView, 2131362658);

            TextView textViewSecond = ViewBindings.findChildViewById(rootView, 2131363466);

            // This view is required again, so id is set before the lookup. If it is missing, the
            // message names 2131363520, not either optional id.
            id = 2131363520;
            TextView tvPriceBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceBeforeDiscount == null) {
                break missingId;
            }

            id = 2131363546;
            TextView textViewFourth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFourth == null) {
                break missingId;
            }

            id = 2131363548;
            TextView textViewFifth = ViewBindings.findChildViewById(rootView, id);
            if (textViewFifth == null) {
                break missingId;
            }

            // Optional references are passed through as null when absent. The root cast throws
            // ClassCastException for any other root type.
            return new ListItemCatalogSearchBinding((LinearLayout) rootView, btnAdd,
                    minusButton, plusButton, ivPhoto, layoutButtons, cardView,
                    textViewSecond, tvPriceBeforeDiscount, textViewFourth, textViewFifth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
