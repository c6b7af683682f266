/*
 * Binds a list-item layout rooted at a LinearLayout. It holds an icon, a title in the app's
 * TextViewCompat, an included quantity-control layout wrapped in ViewChangeQuantityBinding, and a
 * ProgressWithTextComponent. inflate creates the view tree from a layout resource and hands it to
 * bind, which finds each child or throws a NullPointerException naming the first absent id.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TextViewCompat;
import ru.brarivex.android.screens.cart.additionalProductsDialog.ProgressWithTextComponent;

public final class ItemAdditionalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ViewChangeQuantityBinding quantityControls;

    @NonNull
    public final TextViewCompat titleText;

    @NonNull
    public final ProgressWithTextComponent priceProgress;

    private ItemAdditionalBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull TextViewCompat titleText, @NonNull ViewChangeQuantityBinding quantityControls, @NonNull ProgressWithTextComponent priceProgress) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.quantityControls = quantityControls;
        this.priceProgress = priceProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdditionalBinding bind(@NonNull View rootView) {
        // Each lookup writes id first, so after a break id names the child that was missing.
        int id;
        missingId: {
            id = 2131362605;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362610;
            TextViewCompat titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362973;
            // The quantity-control include is found as a plain View and wrapped in its binding
            // only after the null check.
            View quantityControls = ViewBindings.findChildViewById(rootView, id);
            if (quantityControls == null) {
                break missingId;
            }
            ViewChangeQuantityBinding binding_quantityControls = ViewChangeQuantityBinding.bind(quantityControls);

            id = ru.brarivex.android.R.id.priceProgress;
            ProgressWithTextComponent priceProgress = ViewBindings.findChildViewById(rootView, id);
            if (priceProgress == null) {
              break missingId;
            }

            return new ItemAdditionalBinding((LinearLayout) rootView, iconImage, titleText,
                    binding_quantityControls, priceProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemAdditionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the item's own root rather than
        // the parent, which is the view bind needs. Attaching is then done by hand below.
        View root = inflater.inflate(2131558601, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        // With false, a null parent is accepted by inflate, but then no layout params are
        // generated for the root.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when a child is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }
}
