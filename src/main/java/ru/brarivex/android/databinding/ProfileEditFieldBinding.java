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
 * Holds the button, input and label found under a ConstraintLayout root.
 */
public final class ProfileEditFieldBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button actionButton;
    public final EditText input;
    public final TextView label;

    private ProfileEditFieldBinding(ConstraintLayout rootView, Button actionButton, EditText input, TextView label) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.input = input;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the action button, then the input, then the label. A missing one stops the lookup, so
     * the exception names only the first absent view even when several are absent.
     */
    public static ProfileEditFieldBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ProfileEditFieldBinding((ConstraintLayout) rootView, actionButton, input,
                    label);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
