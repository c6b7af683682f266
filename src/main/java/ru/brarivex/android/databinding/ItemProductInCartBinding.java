/*
 * Holds typed references to the views of a cart product row whose root is a ConstraintLayout,
 * including a nested ViewChangeQuantityBinding for the quantity control. inflate creates the row
 * and passes its root to bind. bind resolves ten children in order and throws as soon as one is
 * absent, naming the missing ID. The nested binding is built on the child view found for the
 * quantity control, so it and this binding work on the same view tree.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ItemProductInCartBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView productImage;
    public final TextView nameText;
    public final TextView priceText;
    public final FrameLayout quantityFrame;
    public final TextView selectedModifiers;
    public final TextView tvProductStoplist;
    public final FrameLayout imageFrame;
    public final CardView imageCard;
    /**
     * Built by ViewChangeQuantityBinding.bind on a child view of this row, so its views belong to
     * this row's tree.
     */
    public final ViewChangeQuantityBinding quantityBinding;

    private ItemProductInCartBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, CardView cardView, ImageView imageView, TextView textView, TextView textView2, FrameLayout frameLayout2, ViewChangeQuantityBinding viewChangeQuantityBinding, TextView textView3, TextView textView4) {
        this.rootLayout = constraintLayout;
        this.imageFrame = frameLayout;
        this.contentLayout = constraintLayout2;
        this.imageCard = cardView;
        this.productImage = imageView;
        this.nameText = textView;
        this.priceText = textView2;
        this.quantityFrame = frameLayout2;
        this.quantityBinding = viewChangeQuantityBinding;
        this.selectedModifiers = textView3;
        this.tvProductStoplist = textView4;
    }

    public static ItemProductInCartBinding bind(View view) {
        // Each lookup stores its ID in i first, so when one returns null the exception below
        // reports that ID's resource name.
        int i = 2131362004;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
            if (constraintLayout != null) {
                i = 2131362231;
                CardView cardView = ViewBindings.findChildViewById(view, i);
                if (cardView != null) {
                    i = 2131362629;
                    ImageView imageView = ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = 2131362942;
                        TextView textView = ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = 2131362943;
                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = 2131362971;
                                FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, i);
                                if (frameLayout2 != null) {
                                    i = 2131362972;
                                    // Found as a plain View because its typed children are reached
                                    // through ViewChangeQuantityBinding rather than directly here.
                                    View quantityBinding = ViewBindings.findChildViewById(view, i);
                                    if (quantityBinding != null) {
                                        // The nested binding is created as soon as its root is
                                        // found, before the two remaining lookups. If either of
                                        // those fails, the nested binding is discarded along with
                                        // the exception.
                                        ViewChangeQuantityBinding bind = ViewChangeQuantityBinding.bind(quantityBinding);
                                        i = 2131363128;
                                        TextView selectedModifiers = ViewBindings.findChildViewById(view, i);
                                        if (selectedModifiers != null) {
                                            i = 2131363524;
                                            TextView tvProductStoplist = ViewBindings.findChildViewById(view, i);
                                            if (tvProductStoplist != null) {
                                                // view itself becomes the root through a cast, since
                                                // findChildViewById never returns the root. A root
                                                // of another class throws ClassCastException here.
                                                return new ItemProductInCartBinding((ConstraintLayout) view, frameLayout, constraintLayout, cardView, imageView, textView, textView2, frameLayout2, bind, selectedModifiers, tvProductStoplist);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * attachToRoot is false so inflate returns the new row root, which bind requires. When z is
     * true, that root is added to viewGroup by hand afterwards.
     */
    public static ItemProductInCartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558616, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
