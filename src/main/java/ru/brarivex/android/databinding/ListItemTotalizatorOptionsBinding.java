/*
 * Binds a ConstraintLayout item that nests a RecyclerView list above two TextViews, title and
 * tvTitle. inflate inflates the layout detached, optionally adds it to parent, and delegates to
 * bind, which looks up list, title and tvTitle in turn and returns a binding holding all three
 * plus the root.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an options item holding a nested RecyclerView along with a title and a tvTitle.
 */
public final class ListItemTotalizatorOptionsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTitle;

    /**
     * title and tvTitle share the TextView type, so the compiler does not catch them being passed
     * in swapped order.
     */
    private ListItemTotalizatorOptionsBinding(
            @NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
            @NonNull TextView title, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTotalizatorOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is fine here only while attachToParent is false, since addView below
        // dereferences it.
        View root = inflater.inflate(2131558691, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing list, title or tvTitle stops binding with a NullPointerException naming that id.
     */
    @NonNull
    public static ListItemTotalizatorOptionsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup; after a break it still holds the id that came back
        // null, which the code after the block resolves to a name. title and tvTitle are searched
        // under two different ids.
        missingId: {
            id = 2131363038;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131363485;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131363546;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListItemTotalizatorOptionsBinding((ConstraintLayout) rootView, list, title,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
