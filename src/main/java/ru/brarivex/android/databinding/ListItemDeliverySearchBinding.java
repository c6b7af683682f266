/*
 * Binds a RelativeLayout row that holds four TextViewCompat views and a LinearLayout. inflate
 * builds the tree, and bind resolves the five children in order, throwing for the first one
 * missing, then creates the instance. Callers read each view through its public final field.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TextViewCompat;

public final class ListItemDeliverySearchBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final LinearLayout linearLayout;

    @NonNull public final TextViewCompat textViewCompatFirst;

    @NonNull public final TextViewCompat discountAmount;

    @NonNull public final TextViewCompat textViewCompatSecond;

    @NonNull public final TextViewCompat textViewCompatThird;

    /**
     * Parameters follow the lookup order in bind. Four of them are TextViewCompat, so a swapped
     * argument would still compile and bind the wrong view.
     */
    private ListItemDeliverySearchBinding(@NonNull RelativeLayout rootView,
            @NonNull TextViewCompat textViewCompatFirst, @NonNull TextViewCompat textViewCompatSecond,
            @NonNull LinearLayout linearLayout, @NonNull TextViewCompat textViewCompatThird,
            @NonNull TextViewCompat discountAmount) {
        this.rootView = rootView;
        this.textViewCompatFirst = textViewCompatFirst;
        this.textViewCompatSecond = textViewCompatSecond;
        this.linearLayout = linearLayout;
        this.textViewCompatThird = textViewCompatThird;
        this.discountAmount = discountAmount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDeliverySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only supplies layout params. Adding the view afterwards
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558658, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDeliverySearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, if 2131361876 and 2131361877 resolve but 2131361878 does not, the block
        // breaks with id 2131361878 and the LinearLayout is the view named.
        missingId: {
            id = 2131361876;
            TextViewCompat textViewCompatFirst = ViewBindings.findChildViewById(rootView, id);
            if (textViewCompatFirst == null) {
                break missingId;
            }

            id = 2131361877;
            TextViewCompat textViewCompatSecond = ViewBindings.findChildViewById(rootView, id);
            if (textViewCompatSecond == null) {
                break missingId;
            }

            id = 2131361878;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131361882;
            TextViewCompat textViewCompatThird = ViewBindings.findChildViewById(rootView, id);
            if (textViewCompatThird == null) {
                break missingId;
            }

            id = 2131362276;
            // Stored in a field named discountAmount. Like the other TextViewCompat children it is
            // required, so its absence also ends the block.
            TextViewCompat discountAmount = ViewBindings.findChildViewById(rootView, id);
            if (discountAmount == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ListItemDeliverySearchBinding((RelativeLayout) rootView, textViewCompatFirst,
                    textViewCompatSecond, linearLayout, textViewCompatThird, discountAmount);
        }
        // getResourceName converts the failing int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
