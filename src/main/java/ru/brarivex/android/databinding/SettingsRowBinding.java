package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import ru.brarivex.android.R;

/**
 * Holds a MaterialSwitch and its label under a ConstraintLayout root.
 */
public final class SettingsRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView label;
    public final MaterialSwitch toggle;

    private SettingsRowBinding(ConstraintLayout rootView, MaterialSwitch toggle, TextView label) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The toggle is checked before the label, so with both absent the message names the toggle. A
     * root of another type fails at the cast after both are found.
     */
    public static SettingsRowBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.toggle;
            MaterialSwitch toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new SettingsRowBinding((ConstraintLayout) rootView, toggle, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
