/*
 * Binds a ConstraintLayout row with a divider View, an EditText etValue and two TextViews, title
 * and tvTitle. inflate creates the tree detached from parent, optionally adds it and delegates to
 * bind. bind searches divider, etValue, title and tvTitle in that order and hands them to the
 * private constructor together with the root, which getRoot later returns.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Binding for a value entry row with a title, a tvTitle, an etValue field and a divider.
 */
public final class ListItemTotalizatorValueBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; bind fills it by casting the inspected view to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText etValue;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView title;

    /**
     * title and tvTitle are both TextView, so their order in the call from bind is not checked by
     * the compiler.
     */
    private ListItemTotalizatorValueBinding(
            @NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull EditText etValue,
            @NonNull TextView title, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.etValue = etValue;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTotalizatorValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent's layout params; parent must
        // be non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(2131558694, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * divider, etValue, title and tvTitle are each required. The first one missing ends binding and
     * its resource name is reported.
     */
    @NonNull
    public static ListItemTotalizatorValueBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that, after a break, the code below can name the missing
        // view; a row missing both etValue and title reports etValue, which is checked first.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362351;
            EditText etValue = ViewBindings.findChildViewById(rootView, id);
            if (etValue == null) {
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

            // The root cast to ConstraintLayout runs only after all four lookups, so a wrong root
            // type surfaces as ClassCastException.
            return new ListItemTotalizatorValueBinding((ConstraintLayout) rootView, divider, etValue,
                    title, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
