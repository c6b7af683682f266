/*
 * Binds a ConstraintLayout row made of a leading and a trailing ImageView, a label TextView and a
 * LinearLayout content group. inflate builds the view detached from parent, adds it when
 * attachToParent is true, and passes it to bind. bind resolves leadingIcon, trailingIcon, label
 * and content in that order and builds the binding only when every lookup succeeds; otherwise it
 * reports the first missing one.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemSettingsPaymentsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    /**
     * Arguments arrive as leadingIcon, trailingIcon, label, content, which is not the field
     * declaration order; leadingIcon and trailingIcon share the ImageView type, so bind must keep
     * them in place by hand.
     */
    private ListItemSettingsPaymentsBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView leadingIcon,
            @NonNull ImageView trailingIcon, @NonNull TextView label,
            @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSettingsPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558688, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSettingsPaymentsBinding bind(@NonNull View rootView) {
        int id;
        // Example: if trailingIcon is absent, id holds its id when the break happens, label and
        // content are never searched, and the exception names trailingIcon's resource.
        missingId: {
            id = 2131362004;
            ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = 2131362092;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            id = 2131362096;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all four children were found.
            return new ListItemSettingsPaymentsBinding((ConstraintLayout) rootView, leadingIcon,
                    trailingIcon, label, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
