/*
 * Binds a referral screen with a RelativeLayout root. bind looks up six children in a fixed order
 * and turns three of them into nested bindings right away: the toolbar, a connection error
 * component and a loading component. It stores two text views and a button as found. A missing
 * child, or a failure inside a nested bind, stops the chain before the private constructor runs.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReferralBinding implements ViewBinding {
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final ComponentConnectionErrorBinding connectionError;

    @NonNull
    public final ComponentLoadingBinding loading;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button button;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared after rootView, yet the constructor takes titleText before subtitleText. With both
     * being TextView, only the argument order in bind keeps them apart.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order here does not match field declaration order. Callers must follow this
     * signature; bind does so by passing titleText, then subtitleText.
     */
    private FragmentReferralBinding(@NonNull RelativeLayout rootView, @NonNull LayoutToolbarBinding toolbar,
            @NonNull ComponentConnectionErrorBinding connectionError, @NonNull ComponentLoadingBinding loading,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Button button) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.connectionError = connectionError;
        this.loading = loading;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.button = button;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralBinding bind(@NonNull View view) {
        // Holds the ID of the lookup in progress for the error message at the end.
        int id;
        missingId: {
            id = 2131361907;
            View toolbar = ViewBindings.findChildViewById(view, 2131361907);
            if (toolbar != null) {
                // The toolbar is bound before connectionError is searched, so a problem inside the
                // toolbar layout surfaces first, as that binding's own error.
                LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);
                id = 2131362187;
                View connectionError = ViewBindings.findChildViewById(view, 2131362187);
                if (connectionError != null) {
                    ComponentConnectionErrorBinding connectionErrorBinding = ComponentConnectionErrorBinding.bind(connectionError);
                    id = 2131362692;
                    View loading = ViewBindings.findChildViewById(view, 2131362692);
                    if (loading != null) {
                        // The third nested binding; after it come only direct lookups, which can
                        // fail only by returning null.
                        ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loading);
                        id = 2131362990;
                        TextView titleText = ViewBindings.findChildViewById(view, 2131362990);
                        if (titleText != null) {
                            id = 2131362991;
                            TextView subtitleText = ViewBindings.findChildViewById(view, 2131362991);
                            if (subtitleText != null) {
                                id = 2131363150;
                                Button button = ViewBindings.findChildViewById(view, 2131363150);
                                if (button != null) {
                                    // The cast to RelativeLayout is the final check and throws
                                    // ClassCastException for any other root type.
                                    return new FragmentReferralBinding((RelativeLayout) view, toolbarBinding, connectionErrorBinding, loadingBinding, titleText, subtitleText, button);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if both text views are found but the button lookup returns null, id is
        // 2131363150 and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
