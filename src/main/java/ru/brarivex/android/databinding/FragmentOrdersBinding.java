/*
 * Maps the views of an orders screen, whose root is a RelativeLayout, onto public final fields in
 * one pass through bind. bind searches the root for nine children in a fixed order, and two of
 * them become nested bindings: the toolbar as LayoutToolbarBinding and the shimmer placeholder as
 * ShimmerOrdersFragmentBinding. All other children are stored as found, each cast to its field's
 * type. Any missing child ends the chain at the single throw at the end, with id naming the lookup
 * that failed, so no partially filled binding can escape.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final View listsSeparator;

    /**
     * Set only if found in the layout; bind never decides when it is shown, so showing or hiding
     * it against the two lists is up to the code that holds this binding.
     */
    @NonNull
    public final FrameLayout noOrdersView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both RecyclerView fields have the same type, so bind relies on its argument order to keep
     * recyclerView and secondaryRecyclerView from being swapped; the compiler would not catch a
     * swap.
     */
    @NonNull
    public final RecyclerView secondaryRecyclerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as a nested binding, not a View, so the shimmer layout's own children are reached
     * through this object rather than looked up again from the root.
     */
    @NonNull
    public final ShimmerOrdersFragmentBinding shimmerLayout;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this constructor, passing the already wrapped toolbar and shimmer bindings
     * rather than their raw root views.
     */
    private FragmentOrdersBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
            @NonNull NestedScrollView content, @NonNull LayoutToolbarBinding toolbar, @NonNull View listsSeparator,
            @NonNull FrameLayout noOrdersView, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView secondaryRecyclerView, @NonNull ProgressBar progressBar,
            @NonNull ShimmerOrdersFragmentBinding shimmerLayout) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.toolbar = toolbar;
        this.listsSeparator = listsSeparator;
        this.noOrdersView = noOrdersView;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress; the nested ifs exit to the throw below with this
        // value intact.
        int id;
        missingId: {
            id = 2131361924;
            AppCompatButton button = ViewBindings.findChildViewById(view, 2131361924);
            if (button != null) {
                // This lookup uses the R.id.content constant rather than a literal number; the
                // failure path works the same, because id is set to that constant first.
                id = R.id.content;
                NestedScrollView content = ViewBindings.findChildViewById(view, R.id.content);
                if (content != null) {
                    id = 2131362668;
                    View toolbar = ViewBindings.findChildViewById(view, 2131362668);
                    if (toolbar != null) {
                        // The toolbar include is bound before the listsSeparator is searched. A view
                        // missing inside the toolbar layout therefore fails first, with that
                        // binding's own error.
                        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);
                        id = 2131362683;
                        View listsSeparator = ViewBindings.findChildViewById(view, 2131362683);
                        if (listsSeparator != null) {
                            id = 2131362836;
                            FrameLayout noOrdersView = ViewBindings.findChildViewById(view, 2131362836);
                            if (noOrdersView != null) {
                                id = 2131362889;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131362889);
                                if (recyclerView != null) {
                                    id = 2131362890;
                                    RecyclerView secondaryRecyclerView = ViewBindings.findChildViewById(view, 2131362890);
                                    if (secondaryRecyclerView != null) {
                                        id = 2131362899;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, 2131362899);
                                        if (progressBar != null) {
                                            id = 2131363154;
                                            // The shimmer child is fetched as a plain View, since
                                            // only ShimmerOrdersFragmentBinding.bind, called next,
                                            // knows its inner structure and can fail for its own
                                            // missing views.
                                            View shimmerLayout = ViewBindings.findChildViewById(view, 2131363154);
                                            if (shimmerLayout != null) {
                                                ShimmerOrdersFragmentBinding shimmerLayout1 = ShimmerOrdersFragmentBinding.bind(shimmerLayout);
                                                // The cast to RelativeLayout is done last, so a root
                                                // of the wrong type surfaces as ClassCastException
                                                // only after all nine lookups and both nested binds
                                                // have succeeded.
                                                return new FragmentOrdersBinding((RelativeLayout) view, button, content, toolbarBinding, listsSeparator, noOrdersView, recyclerView, secondaryRecyclerView, progressBar, shimmerLayout1);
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
        // For example, if every lookup through recyclerView succeeds but secondaryRecyclerView is
        // absent, id is 2131362890 and the message carries that resource's name; getResourceName
        // throws its own exception if the ID does not resolve.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
