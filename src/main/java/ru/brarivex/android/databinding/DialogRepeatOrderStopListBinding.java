/*
 * Binds a dialog layout whose FrameLayout root holds a button, two LinearLayouts, a
 * NestedScrollView, a RecyclerView, a title TextView and an overlay. bind looks these seven
 * children up by id in one nested chain and passes them to the private constructor. If any child
 * is missing, it throws with that child's resource name. getRoot returns the view that was bound.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogRepeatOrderStopListBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    private final FrameLayout rootView;
    /**
     * Only the RecyclerView instance is stored; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as TextView, so any TextView subclass at the title id passes the lookup's cast.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View overlay;

    /**
     * bind passes the two LinearLayouts in the order container, contentLayout; because both have
     * the same type, reversing them would still compile but mis-assign the fields.
     */
    private DialogRepeatOrderStopListBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton button, @NonNull LinearLayout container,
            @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
            @NonNull View overlay) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogRepeatOrderStopListBinding bind(@NonNull View view) {
        int id;
        // Each step records its id before searching, so when a check fails and the labeled block
        // is left, id names the first child that was not found.
        missingId: {
            id = 2131362002;
            AppCompatButton button = ViewBindings.findChildViewById(view, 2131362002);
            if (button != null) {
                id = 2131362207;
                LinearLayout container = ViewBindings.findChildViewById(view, 2131362207);
                if (container != null) {
                    id = R.id.content_layout;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.content_layout);
                    if (contentLayout != null) {
                        id = 2131362665;
                        NestedScrollView scrollView = ViewBindings.findChildViewById(view, 2131362665);
                        if (scrollView != null) {
                            id = 2131363041;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131363041);
                            if (recyclerView != null) {
                                id = R.id.title;
                                TextView titleText = ViewBindings.findChildViewById(view,
                                        R.id.title);
                                if (titleText != null) {
                                    id = 2131363574;
                                    View overlay = ViewBindings.findChildViewById(view, 2131363574);
                                    if (overlay != null) {
                                        // Every reference passed here was null-checked first, so
                                        // the public fields are never null; the cast requires the
                                        // bound view to be a FrameLayout.
                                        return new DialogRepeatOrderStopListBinding((FrameLayout) view, button,
                                                container, contentLayout, scrollView, recyclerView,
                                                titleText, overlay);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the RecyclerView is absent, id is 2131363041 when the block ends,
        // and that id's resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
