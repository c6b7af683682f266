/*
 * Binds a quantity selector layout with a FrameLayout root: minus, plus and quantity text views, a
 * LinearLayout container and a label. inflate builds the tree from its layout resource and passes
 * the root to bind. bind resolves the five children in order and throws a NullPointerException
 * naming the first missing ID. Callers reach the widgets through the public fields.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentCartSelectorBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout container;

    public final AppCompatTextView labelText;

    public final TextView minusText;

    public final TextView plusText;

    public final TextView quantityText;

    private ComponentCartSelectorBinding(FrameLayout rootView,
            TextView minusText, TextView plusText, TextView quantityText,
            LinearLayout container, AppCompatTextView labelText) {
        this.rootView = rootView;
        this.container = container;
        this.labelText = labelText;
        this.minusText = minusText;
        this.plusText = plusText;
        this.quantityText = quantityText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ComponentCartSelectorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root only because attachToRoot is false; adding it to
        // parent afterwards requires a non-null parent.
        View root = inflater.inflate(2131558439, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComponentCartSelectorBinding bind(View rootView) {
        int id;
        // Lookups run minus, plus, quantity, container, label. Since id is set before each search,
        // a break leaves it on the one that failed, so if plus and label are both missing, only
        // plus is reported.
        missingId: {
            id = 2131362127;
            TextView minusText = ViewBindings.findChildViewById(rootView, id);
            if (minusText == null) {
                break missingId;
            }

            id = 2131362128;
            TextView plusText = ViewBindings.findChildViewById(rootView, id);
            if (plusText == null) {
                break missingId;
            }

            id = 2131362129;
            TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = 2131362130;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131362131;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The constructor takes the views in lookup order, not field declaration order, so
            // argument positions must match its signature.
            return new ComponentCartSelectorBinding((FrameLayout) rootView, minusText, plusText,
                    quantityText, container, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
