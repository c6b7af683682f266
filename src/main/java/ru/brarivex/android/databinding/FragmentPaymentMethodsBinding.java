/*
 * Binds a payment methods layout with a RelativeLayout root to typed fields: a button, a circular
 * progress indicator, a list, a text view and a toolbar. bind looks them up in that order and
 * wraps only the toolbar in a nested LayoutToolbarBinding. It throws a NullPointerException naming
 * the first child that is missing.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reachable only through bind, which guarantees that no argument is null when it gets here.
     */
    private FragmentPaymentMethodsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
            @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentMethodsBinding bind(@NonNull View view) {
        // Tracks which lookup is running so that the single throw can name the one that came back
        // null.
        int id;
        missingId: {
            id = 2131362044;
            AppCompatButton button = ViewBindings.findChildViewById(view, 2131362044);
            if (button != null) {
                id = 2131362692;
                // The returned view is checked against CircularProgressIndicator on assignment, so
                // a view of another type under this ID raises ClassCastException rather than the
                // missing-view error.
                CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, 2131362692);
                if (progressIndicator != null) {
                    id = 2131363040;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131363040);
                    if (recyclerView != null) {
                        id = 2131363395;
                        TextView textView = ViewBindings.findChildViewById(view, 2131363395);
                        if (textView != null) {
                            id = 2131363433;
                            View toolbar = ViewBindings.findChildViewById(view, 2131363433);
                            if (toolbar != null) {
                                // Binding the toolbar is the last step that can fail for nested
                                // reasons before construction; any view missing inside it is
                                // reported by LayoutToolbarBinding itself.
                                LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbar);
                                return new FragmentPaymentMethodsBinding((RelativeLayout) view, button, progressIndicator, recyclerView, textView, toolbarBinding);
                            }
                        }
                    }
                }
            }
        }
        // If, for instance, recyclerView is found but the text view lookup returns null, id is
        // 2131363395 and the exception message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
