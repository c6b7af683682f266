/*
 * Binds a ConstraintLayout row holding a divider View and a CheckedTextView exposed as option.
 * inflate creates the view detached from parent, adds it when attachToParent is true, and calls
 * bind, which finds divider and then option and wraps them together with the root.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemTotalizatorOptionsRecyclerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final CheckedTextView option;

    private ListItemTotalizatorOptionsRecyclerBinding(
            @NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull CheckedTextView option) {
        this.rootView = rootView;
        this.divider = divider;
        this.option = option;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTotalizatorOptionsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558692, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTotalizatorOptionsRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves the missing child's id for the error
        // below; divider is checked first, so a row lacking both children reports divider.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The view stored in the field option is looked up under R.id.radio, so renaming
            // either side does not change the other.
            id = R.id.radio;
            CheckedTextView option = ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            // The root cast comes last, after both children were found.
            return new ListItemTotalizatorOptionsRecyclerBinding((ConstraintLayout) rootView, divider,
                    option);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
