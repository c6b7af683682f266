/*
 * Wraps an inflated promotions dialog layout whose root is a FrameLayout, holding typed references
 * to its button, touch view, content column, scroll view, RecyclerView and overlay, plus a nested
 * binding for the top line. Callers get an instance only from the static bind method. bind looks
 * up each child by id in a fixed order and either returns a fully populated object or throws.
 * getRoot then hands back the same root that was passed to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

import ru.brarivex.android.view.component.TouchViewConstrained;

public final class DialogPromotionsBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Private, unlike the child fields, and exposed only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View overlay;
    @NonNull
    public final TouchViewConstrained touchView;
    /**
     * Holds a binding object rather than a view: bind finds the included top line view and wraps
     * it with ViewDialogTopLineBinding.bind before storing it.
     */
    @NonNull
    public final ViewDialogTopLineBinding topLine;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so each public
     * field is set once and is non-null from then on.
     */
    private DialogPromotionsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
            @NonNull TouchViewConstrained touchView, @NonNull LinearLayout content,
            @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
            @NonNull ViewDialogTopLineBinding topLine, @NonNull View overlay) {
        this.rootView = rootView;
        this.button = button;
        this.touchView = touchView;
        this.content = content;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.topLine = topLine;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogPromotionsBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup, so when a check fails and control falls out of
        // the labeled block it still holds the id of the first view not found; for example, with
        // the button present but the touch view absent it holds 2131362207.
        int id;
        missingId: {
            id = 2131362001;
            AppCompatButton button = ViewBindings.findChildViewById(view, 2131362001);
            if (button != null) {
                id = 2131362207;
                TouchViewConstrained touchView = ViewBindings.findChildViewById(view, 2131362207);
                if (touchView != null) {
                    id = R.id.content;
                    LinearLayout content = ViewBindings.findChildViewById(view, R.id.content);
                    if (content != null) {
                        id = 2131362665;
                        NestedScrollView scrollView = ViewBindings.findChildViewById(view, 2131362665);
                        if (scrollView != null) {
                            id = 2131363042;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131363042);
                            if (recyclerView != null) {
                                id = 2131363439;
                                View topLline = ViewBindings.findChildViewById(view, 2131363439);
                                if (topLline != null) {
                                    // The include is bound as soon as it is found, before overlay
                                    // is looked up, so an exception from this nested bind surfaces
                                    // ahead of a missing overlay.
                                    ViewDialogTopLineBinding topLineBinding = ViewDialogTopLineBinding.bind(
                                            topLline);
                                    id = 2131363574;
                                    View overlay = ViewBindings.findChildViewById(view, 2131363574);
                                    if (overlay != null) {
                                        // The cast assumes the view given to bind is the layout's
                                        // FrameLayout root; any other root class throws
                                        // ClassCastException here, even though every lookup
                                        // succeeded.
                                        return new DialogPromotionsBinding((FrameLayout) view, button,
                                                touchView, content, scrollView, recyclerView,
                                                topLineBinding,
                                                overlay);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message, and itself throws Resources.NotFoundException for an
        // unknown id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
