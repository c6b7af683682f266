/*
 * Binds a dialog layout whose FrameLayout root holds a button, a RatingComponent, two LinearLayout
 * columns, a text input with its layout, an overlay and an included loading component. The static
 * bind method resolves each child by id from the given root in a fixed sequence, wraps the loading
 * include in its own binding, and passes everything to the private constructor. If any child is
 * absent, bind throws naming that child. The instance only holds references, so getRoot returns
 * the same root that was bound.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.brarivex.android.view.fragment.RatingComponent;

public final class DialogRateAppBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final TextInputLayout inputLayout;
    /**
     * Binding wrapper for the included loading component, built in bind by passing the view found
     * at its id to ComponentLoadingBinding.bind.
     */
    @NonNull
    public final ComponentLoadingBinding loading;
    @NonNull
    private final FrameLayout rootView;
    /**
     * Custom view type; bind's generic lookup casts to it, so a different view class at that id
     * fails with ClassCastException.
     */
    @NonNull
    public final RatingComponent rating;
    @NonNull
    public final View overlay;

    /**
     * layoutContent and detailsLayout are both LinearLayout, so swapping them at the call still
     * compiles; bind must pass them in this order.
     */
    private DialogRateAppBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
            @NonNull ComponentLoadingBinding loading, @NonNull RatingComponent rating,
            @NonNull LinearLayout layoutContent, @NonNull LinearLayout detailsLayout,
            @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout,
            @NonNull View overlay) {
        this.rootView = rootView;
        this.button = button;
        this.loading = loading;
        this.rating = rating;
        this.layoutContent = layoutContent;
        this.detailsLayout = detailsLayout;
        this.input = input;
        this.inputLayout = inputLayout;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogRateAppBinding bind(@NonNull View view) {
        // Tracks the id currently being resolved; each step overwrites it before searching, which
        // is how the throw below knows which view was missing.
        int id;
        missingId: {
            id = 2131362041;
            AppCompatButton button = ViewBindings.findChildViewById(view, 2131362041);
            if (button != null) {
                id = 2131362192;
                View loading = ViewBindings.findChildViewById(view, 2131362192);
                if (loading != null) {
                    // Wrapped right after it is found, so the loading binding exists before the
                    // rating lookup runs; a failure inside that nested bind escapes as its own
                    // exception instead of the missing-view message.
                    ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(
                            loading);
                    id = 2131362197;
                    RatingComponent rating = ViewBindings.findChildViewById(view, 2131362197);
                    if (rating != null) {
                        id = 2131362207;
                        // Both LinearLayout lookups have the same static type, so only the id
                        // decides which column becomes layoutContent and which becomes
                        // detailsLayout.
                        LinearLayout layoutContent = ViewBindings.findChildViewById(view, 2131362207);
                        if (layoutContent != null) {
                            id = 2131362651;
                            LinearLayout detailsLayout = ViewBindings.findChildViewById(view, 2131362651);
                            if (detailsLayout != null) {
                                id = 2131363563;
                                TextInputEditText input = ViewBindings.findChildViewById(view, 2131363563);
                                if (input != null) {
                                    id = 2131363564;
                                    TextInputLayout inputLayout = ViewBindings.findChildViewById(view, 2131363564);
                                    if (inputLayout != null) {
                                        id = 2131363574;
                                        View overlay = ViewBindings.findChildViewById(view, 2131363574);
                                        if (overlay != null) {
                                            // Runs only when all eight lookups succeeded; the cast
                                            // also requires the bound view itself to be a
                                            // FrameLayout.
                                            return new DialogRateAppBinding((FrameLayout) view, button,
                                                    loadingBinding, rating, layoutContent, detailsLayout,
                                                    input,
                                                    inputLayout, overlay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check drops out of the labeled block to here; for example, if input is
        // absent, id is 2131363563 and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
