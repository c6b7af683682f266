/*
 * Binds a ConstraintLayout row holding an icon, an image button, a LinearLayout content group and
 * two text views, title and subtitle. inflate creates the tree detached from parent, optionally
 * attaches it, and calls bind, which resolves the five children in the order icon, button,
 * content, title, subtitle. A binding is returned only when all five are found; otherwise the
 * first absent child's resource name goes into a NullPointerException.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemSettingsAddressBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton button;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The parameter order differs from the field declaration order, and bind passes arguments by
     * position; title and subtitle are both TextView, so swapping them would still compile.
     */
    private ListItemSettingsAddressBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ImageButton button, @NonNull LinearLayout content, @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.button = button;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSettingsAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558687, parent, false);
        // parent is dereferenced only on this branch, so a null parent is accepted as long as
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSettingsAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131361911;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131362004;
            ImageButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Check order decides the error: if both content and title are absent, the exception
            // names content, because it is searched first.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = 2131362705;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131363109;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ListItemSettingsAddressBinding((ConstraintLayout) rootView, icon, button,
                    content, title, subtitle);
        }
        // getResourceName turns the int id into its package:type/entry name, which is appended to
        // the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
