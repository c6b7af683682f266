/*
 * Binds an options block whose LinearLayout root holds a RecyclerView list and a SwitchCompat
 * toggle. bind takes an already inflated root, finds the list and then the switch by ID, and
 * throws a NullPointerException naming the first absent ID.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentEcoOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Not a child lookup: bind stores the root itself here, so it is the same object as rootView.
     */
    public final LinearLayout contentLayout;

    public final RecyclerView optionsList;

    public final SwitchCompat toggleSwitch;

    private ComponentEcoOptionsBinding(LinearLayout rootView,
            LinearLayout contentLayout, RecyclerView optionsList,
            SwitchCompat toggleSwitch) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.optionsList = optionsList;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ComponentEcoOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast comes before the lookups, so a root that is not a LinearLayout throws
            // ClassCastException even if both children exist.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = 2131363045;
            RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
            if (optionsList == null) {
                break missingId;
            }

            id = 2131363366;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            return new ComponentEcoOptionsBinding((LinearLayout) rootView, contentLayout,
                    optionsList, toggleSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
