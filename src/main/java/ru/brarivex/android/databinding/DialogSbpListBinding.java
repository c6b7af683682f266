/*
 * Binds a dialog layout whose ConstraintLayout root holds an EditText, an ImageView, a Guideline,
 * a RecyclerView, two LinearLayouts, an overlay and two included layouts. The includes are wrapped
 * as ShimmerSbpListBinding and ViewDialogTopLineBinding. bind resolves the ten children by id in
 * one fixed sequence, wraps each include as soon as it is found, and either builds the instance or
 * throws naming the first missing child. getRoot returns the root that was bound.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSbpListBinding implements ViewBinding {
    @NonNull
    public final EditText etBankName;
    /**
     * A Guideline is a zero-size positioning helper in ConstraintLayout, but bind still requires
     * it as a child with its id or throws.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * The root is a ConstraintLayout rather than a FrameLayout, so getRoot's return type and the
     * cast in bind both use that class.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvBanksList;
    /**
     * Binding wrapper, not a view, built by ShimmerSbpListBinding.bind on the included view found
     * in bind.
     */
    @NonNull
    public final ShimmerSbpListBinding shimmer;
    @NonNull
    public final View overlay;
    @NonNull
    public final ViewDialogTopLineBinding topLine;

    /**
     * container and contentLayout are both LinearLayout; bind supplies them in these positions, so
     * swapping them would compile and mis-assign the fields.
     */
    private DialogSbpListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
        @NonNull EditText etBankName, @NonNull Guideline guideline, @NonNull ImageView ivClear,
        @NonNull ShimmerSbpListBinding shimmer, @NonNull RecyclerView rvBanksList,
        @NonNull LinearLayout contentLayout, @NonNull ViewDialogTopLineBinding topLine,
        @NonNull View overlay) {
        this.rootView = rootView;
        this.container = container;
        this.etBankName = etBankName;
        this.guideline = guideline;
        this.ivClear = ivClear;
        this.shimmer = shimmer;
        this.rvBanksList = rvBanksList;
        this.contentLayout = contentLayout;
        this.topLine = topLine;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogSbpListBinding bind(@NonNull View view) {
        // id is overwritten before every lookup, so on any failed check it holds the id that was
        // not found when control falls out of the labeled block.
        int id;
        missingId: {
            id = 2131362207;
            LinearLayout container = ViewBindings.findChildViewById(view, 2131362207);
            if (container != null) {
                id = 2131362340;
                EditText etBankName = ViewBindings.findChildViewById(view, 2131362340);
                if (etBankName != null) {
                    id = 2131362472;
                    Guideline guideline = ViewBindings.findChildViewById(view, 2131362472);
                    if (guideline != null) {
                        id = 2131362618;
                        ImageView ivClear = ViewBindings.findChildViewById(view, 2131362618);
                        if (ivClear != null) {
                            id = 2131362692;
                            View shimmer = ViewBindings.findChildViewById(view, 2131362692);
                            if (shimmer != null) {
                                // The shimmer include is bound before rvBanksList and the later
                                // views are looked up, so a failure inside it is reported first.
                                ShimmerSbpListBinding shimmerBinding = ShimmerSbpListBinding.bind(
                                        shimmer);
                                id = 2131363029;
                                RecyclerView rvBanksList = ViewBindings.findChildViewById(view, 2131363029);
                                if (rvBanksList != null) {
                                    id = 2131363438;
                                    LinearLayout contentLayout = ViewBindings.findChildViewById(view, 2131363438);
                                    if (contentLayout != null) {
                                        id = 2131363439;
                                        View topLine = ViewBindings.findChildViewById(view, 2131363439);
                                        if (topLine != null) {
                                            // As with the shimmer include, the top line is wrapped
                                            // before overlay is looked up, so an exception from
                                            // this nested bind comes before any missing-overlay
                                            // message.
                                            ViewDialogTopLineBinding topLineBinding = ViewDialogTopLineBinding.bind(
                                                    topLine);
                                            id = 2131363574;
                                            View overlay = ViewBindings.findChildViewById(view, 2131363574);
                                            if (overlay != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // cast requires the view given to bind to be a
                                                // ConstraintLayout, otherwise ClassCastException.
                                                return new DialogSbpListBinding((ConstraintLayout) view,
                                                        container, etBankName, guideline,
                                                        ivClear, shimmerBinding, rvBanksList,
                                                        contentLayout,
                                                        topLineBinding, overlay);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only rvBanksList is missing, id is 2131363029 when the block ends, and
        // getResourceName supplies its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
