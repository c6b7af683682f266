/*
 * Binds a dialog layout whose FrameLayout root contains an ImageView, three text views, a confirm
 * button, two LinearLayouts and an overlay. bind walks these eight children by id in one fixed
 * sequence, mixing literal ids with named R.id constants. It either constructs the binding or
 * throws naming the first missing view. The resulting object is a set of final references, and
 * getRoot returns the view given to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogRegistrationBonusBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView bodyText;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final ImageView icon;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View overlay;

    /**
     * Parameter order differs from field declaration order but matches the argument list in bind;
     * container and contentLayout share a type, as do headerText, bodyText and titleText, so a
     * swap at the call would compile and mis-assign the fields.
     */
    private DialogRegistrationBonusBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
            @NonNull AppCompatTextView headerText, @NonNull AppCompatButton confirmButton,
            @NonNull LinearLayout container, @NonNull LinearLayout contentLayout,
            @NonNull AppCompatTextView bodyText, @NonNull AppCompatTextView titleText,
            @NonNull View overlay) {
        this.rootView = rootView;
        this.icon = icon;
        this.headerText = headerText;
        this.confirmButton = confirmButton;
        this.container = container;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogRegistrationBonusBinding bind(@NonNull View view) {
        int id;
        // id is set before each findChildViewById call, whether from a literal or an R.id
        // constant, so the throw always names the view that was not found.
        missingId: {
            id = 2131361944;
            ImageView icon = ViewBindings.findChildViewById(view, 2131361944);
            if (icon != null) {
                id = 2131361947;
                AppCompatTextView headerText = ViewBindings.findChildViewById(view, 2131361947);
                if (headerText != null) {
                    // Named R.id constants and literal ids work the same way here: both are plain
                    // ints, assigned to id and then passed to the lookup.
                    id = R.id.confirm_button;
                    AppCompatButton confirmButton = ViewBindings.findChildViewById(view, R.id.confirm_button);
                    if (confirmButton != null) {
                        id = 2131362207;
                        LinearLayout container = ViewBindings.findChildViewById(view, 2131362207);
                        if (container != null) {
                            id = R.id.content_layout;
                            LinearLayout contentLayout = ViewBindings.findChildViewById(view,
                                    R.id.content_layout);
                            if (contentLayout != null) {
                                id = 2131362261;
                                AppCompatTextView bodyText = ViewBindings.findChildViewById(view, 2131362261);
                                if (bodyText != null) {
                                    // The lookup casts to AppCompatTextView, so a plain TextView
                                    // at the title id would fail with ClassCastException rather
                                    // than return null.
                                    id = R.id.title;
                                    AppCompatTextView titleText = ViewBindings.findChildViewById(view, R.id.title);
                                    if (titleText != null) {
                                        id = 2131363574;
                                        View overlay = ViewBindings.findChildViewById(view, 2131363574);
                                        if (overlay != null) {
                                            // Reached only after all eight children were found;
                                            // the root cast adds the requirement that the bound
                                            // view is a FrameLayout.
                                            return new DialogRegistrationBonusBinding((FrameLayout) view, icon,
                                                    headerText, confirmButton, container, contentLayout,
                                                    bodyText, titleText, overlay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout missing only the body text drops out after the bodyText check with
        // id 2131362261, and the message carries that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
