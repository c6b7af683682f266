/*
 * Binds a collapsible header screen whose root is a CoordinatorLayout. Its children are an app
 * bar, two image buttons, a list, a header image, a loading component, a scroll view, a constraint
 * container and a toolbar. bind is the only entry point: it resolves the children in a fixed order
 * and stops at the first absent one, raising a NullPointerException that carries that ID's
 * resource name. The loading child is not exposed as a raw view but wrapped in its own
 * ComponentLoadingBinding, so its inner views are reached through loadingBinding.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class CollapsibleHeaderLayoutBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout content;

    public final ConstraintLayout relativeLayout;

    public final ImageButton firstButton;

    public final ImageButton secondButton;

    public final ImageView headerImage;

    /**
     * A nested binding built from the loading child inside bind, not a view of this layout.
     */
    public final ComponentLoadingBinding loadingBinding;

    public final RecyclerView recyclerView;

    public final NestedScrollView nestedScrollView;

    public final Toolbar toolbar;

    private CollapsibleHeaderLayoutBinding(CoordinatorLayout rootView,
            AppBarLayout content, ImageButton firstButton,
            ImageButton secondButton, RecyclerView recyclerView,
            ImageView headerImage, ComponentLoadingBinding loadingBinding,
            NestedScrollView nestedScrollView, ConstraintLayout relativeLayout,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.recyclerView = recyclerView;
        this.headerImage = headerImage;
        this.loadingBinding = loadingBinding;
        this.nestedScrollView = nestedScrollView;
        this.relativeLayout = relativeLayout;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static CollapsibleHeaderLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131361905;
            AppBarLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = 2131362061;
            ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131362068;
            ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // This lookup uses a named constant from R, yet goes through the same null check and
            // error path as the others.
            id = R.id.content;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131362492;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = 2131362692;
            // Found as a plain View because only its child binding is kept. The null check must
            // come first so that a missing loading child is reported with this ID.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The nested bind receives the already-found loading view, and its own lookups run
            // before the remaining children of this layout are checked.
            ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loading);

            id = 2131362828;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = 2131363008;
            ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = 2131363433;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All nine children are non-null at this point; the root must be a CoordinatorLayout
            // or the cast throws ClassCastException.
            return new CollapsibleHeaderLayoutBinding((CoordinatorLayout) rootView, content,
                    firstButton, secondButton, recyclerView, headerImage, loadingBinding, nestedScrollView,
                    relativeLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
