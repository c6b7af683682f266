package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import ru.brarivex.android.R;

/**
 * Holds a MaterialSwitch and its switchTitle under a ConstraintLayout root.
 */
public final class SettingsRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView switchTitle;
    public final MaterialSwitch switchWidget;

    private SettingsRowBinding(ConstraintLayout rootView, MaterialSwitch switchWidget, TextView switchTitle) {
        this.rootView = rootView;
        this.switchWidget = switchWidget;
        this.switchTitle = switchTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The switchWidget is checked before the switchTitle, so with both absent the message names the switchWidget. A
     * root of another type fails at the cast after both are found.
     */
    public static SettingsRowBinding bind(View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.toggle;
            MaterialSwitch switchWidget = ViewBindings.findChildViewById(rootView, id);
            if (switchWidget == null) {
                break missingId;
            }

            id = R.id.label;
            TextView switchTitle = ViewBindings.findChildViewById(rootView, id);
            if (switchTitle == null) {
                break missingId;
            }

            return new SettingsRowBinding((ConstraintLayout) rootView, switchWidget, switchTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
