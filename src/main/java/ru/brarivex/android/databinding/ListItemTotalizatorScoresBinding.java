/*
 * Binds a ConstraintLayout row holding a divider, two EditText score fields, a LinearLayout
 * container and two TextViews, label and tvTitle. inflate creates the tree detached from parent,
 * adds it on request and calls bind. bind resolves the six children in the order divider,
 * firstScore, secondScore, container, label, tvTitle, stops at the first null, and passes them by
 * position to the private constructor.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Binding for a score entry row: two score inputs, a label, a tvTitle and a divider.
 */
public final class ListItemTotalizatorScoresBinding implements ViewBinding {

    /**
     * Returned by getRoot; container is a separate child LinearLayout found by id, not this root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText firstScore;

    @NonNull
    public final TextView label;

    @NonNull
    public final EditText secondScore;

    @NonNull
    public final TextView tvTitle;

    /**
     * firstScore and secondScore are both EditText, and label and tvTitle are both TextView. Swapped
     * arguments in bind would still compile.
     */
    private ListItemTotalizatorScoresBinding(
            @NonNull ConstraintLayout rootView, @NonNull View divider,
            @NonNull EditText firstScore, @NonNull EditText secondScore,
            @NonNull LinearLayout container, @NonNull TextView label,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.firstScore = firstScore;
        this.secondScore = secondScore;
        this.container = container;
        this.label = label;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemTotalizatorScoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only contributes layout params; a null
        // parent must come with attachToParent false, since addView dereferences it.
        View root = inflater.inflate(2131558693, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemTotalizatorScoresBinding bind(@NonNull View rootView) {
        int id;
        // Example: a row with divider and firstScore but no secondScore breaks out with id set to
        // secondScore's id, so container, label and tvTitle are never searched and the exception
        // names secondScore.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362348;
            EditText firstScore = ViewBindings.findChildViewById(rootView, id);
            if (firstScore == null) {
                break missingId;
            }

            id = 2131362349;
            EditText secondScore = ViewBindings.findChildViewById(rootView, id);
            if (secondScore == null) {
                break missingId;
            }

            id = 2131362684;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131363485;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131363546;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, so a root of another type throws
            // ClassCastException after all six lookups have passed.
            return new ListItemTotalizatorScoresBinding((ConstraintLayout) rootView, divider,
                    firstScore, secondScore, container, label, tvTitle);
        }
        // getResourceName yields the id's package:type/entry name, which becomes the tail of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
