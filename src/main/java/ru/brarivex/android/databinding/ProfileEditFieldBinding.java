package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Holds the button, editField and titleText found under a ConstraintLayout root.
 */
public final class ProfileEditFieldBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button editButton;
    public final EditText editField;
    public final TextView titleText;

    private ProfileEditFieldBinding(ConstraintLayout rootView, Button editButton, EditText editField, TextView titleText) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.editField = editField;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the action button, then the editField, then the titleText. A missing one stops the lookup, so
     * the exception names only the first absent view even when several are absent.
     */
    public static ProfileEditFieldBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.action_button;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.input;
            EditText editField = ViewBindings.findChildViewById(rootView, id);
            if (editField == null) {
                break missingId;
            }

            id = R.id.label;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ProfileEditFieldBinding((ConstraintLayout) rootView, editButton, editField,
                    titleText);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
