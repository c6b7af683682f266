/*
 * Holds typed, final references to the child views of an already inflated layout whose root is a
 * RelativeLayout. The static bind method is the only way to get an instance. It looks up six
 * children in a fixed order and wraps two of them in their own nested bindings. It then hands
 * everything to the private constructor. The first child that cannot be found stops the chain, and
 * bind throws a NullPointerException that names that child's resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderTipsReceiptBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ComponentLoadingBinding loading;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract to RelativeLayout, so callers get the concrete root without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    private FragmentOrderTipsReceiptBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container,
            @NonNull ComponentLoadingBinding loading, @NonNull LinearLayout contentLayout, @NonNull Button button,
            @NonNull LayoutToolbarBinding toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.loading = loading;
        this.contentLayout = contentLayout;
        this.button = button;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderTipsReceiptBinding bind(@NonNull View view) {
        // Updated just before each lookup, so when a check fails, id still holds the ID that was
        // being searched for, and the throw below uses it in its message.
        int id;
        missingId: {
            id = 2131362339;
            FrameLayout container = ViewBindings.findChildViewById(view, 2131362339);
            if (container != null) {
                id = 2131362692;
                // Found as a plain View and then passed to ComponentLoadingBinding.bind, which can
                // throw on its own for views missing inside it, before contentLayout and the later
                // lookups run.
                View loading = ViewBindings.findChildViewById(view, 2131362692);
                if (loading != null) {
                    ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loading);
                    id = 2131362987;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(view, 2131362987);
                    if (contentLayout != null) {
                        id = 2131363150;
                        Button button = ViewBindings.findChildViewById(view, 2131363150);
                        if (button != null) {
                            id = 2131363435;
                            View toolbar = ViewBindings.findChildViewById(view, 2131363435);
                            if (toolbar != null) {
                                LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);
                                id = 2131363597;
                                WebView webView = ViewBindings.findChildViewById(view, 2131363597);
                                if (webView != null) {
                                    // The cast throws ClassCastException if the passed view is not
                                    // a RelativeLayout, even when all six children were found.
                                    return new FragmentOrderTipsReceiptBinding((RelativeLayout) view, container, loadingBinding, contentLayout, button, toolbarBinding, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails. For example, if the container lookup succeeds but the
        // loading lookup returns null, id is 2131362692 here, and the message gives that
        // resource's name as returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
