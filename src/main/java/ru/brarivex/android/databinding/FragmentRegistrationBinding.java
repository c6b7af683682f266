/*
 * Binds the registration form, a RelativeLayout root with twenty-one required children, to final
 * fields in a single bind pass. The lookups run in a fixed order, and only the connection error
 * and loading components are wrapped in nested bindings. The toolbar is kept as a plain Toolbar
 * widget rather than a nested binding. The other children are stored as found, each checked
 * against its field type on assignment. Many fields share a type, such as the seven EditText
 * inputs and the three TextViews, so correct wiring depends on argument order in bind and the
 * constructor. Any missing child ends bind at one NullPointerException naming that child.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentRegistrationBinding implements ViewBinding {
    /**
     * The first child that bind searches for, so a layout without it fails before any other lookup
     * runs.
     */
    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ImageButton imageButton;

    /**
     * A nested binding rather than a View; the component's inner views are reached through it, and
     * its own bind runs during this class's bind.
     */
    @NonNull
    public final ComponentConnectionErrorBinding connectionError;

    @NonNull
    public final ComponentLoadingBinding loading;

    /**
     * One of seven EditText fields; since they share a type, a mistake in argument order would put
     * the wrong input here without any compile error.
     */
    @NonNull
    public final EditText inputOne;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText inputTwo;

    /**
     * Like regNameInput and regPhoneInput, this field goes by its own name, while the other four
     * inputs are numbered. All seven are still looked up by resource ID alone.
     */
    @NonNull
    public final EditText regEmailInput;

    @NonNull
    public final EditText inputFour;

    @NonNull
    public final EditText regNameInput;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Looked up only as a CheckBox; bind reads and sets no state on it.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView textView;

    @NonNull
    public final EditText regPhoneInput;

    @NonNull
    public final RelativeLayout nestedLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final EditText inputSeven;

    @NonNull
    public final Button button;

    /**
     * Held as an androidx Toolbar widget, not as LayoutToolbarBinding as in the other screens, so
     * its children are not bound here.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Its twenty-one view parameters must be given in exactly this order. bind's single call is
     * the only caller, and it matches the order position by position.
     */
    private FragmentRegistrationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout formLayout,
            @NonNull MaterialButton primaryButton, @NonNull ImageButton imageButton,
            @NonNull ComponentConnectionErrorBinding connectionError, @NonNull ComponentLoadingBinding loading,
            @NonNull EditText inputOne, @NonNull RecyclerView recyclerView, @NonNull EditText inputTwo,
            @NonNull EditText regEmailInput, @NonNull EditText inputFour, @NonNull EditText regNameInput,
            @NonNull LinearLayout secondLayout, @NonNull CheckBox checkBox, @NonNull TextView textView,
            @NonNull EditText regPhoneInput, @NonNull RelativeLayout nestedLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull EditText inputSeven, @NonNull Button button,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.formLayout = formLayout;
        this.primaryButton = primaryButton;
        this.imageButton = imageButton;
        this.connectionError = connectionError;
        this.loading = loading;
        this.inputOne = inputOne;
        this.recyclerView = recyclerView;
        this.inputTwo = inputTwo;
        this.regEmailInput = regEmailInput;
        this.inputFour = inputFour;
        this.regNameInput = regNameInput;
        this.secondLayout = secondLayout;
        this.checkBox = checkBox;
        this.textView = textView;
        this.regPhoneInput = regPhoneInput;
        this.nestedLayout = nestedLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputSeven = inputSeven;
        this.button = button;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View view) {
        // The ID of the lookup in progress; with this many nested checks, it is how the throw
        // knows which child was missing.
        int id;
        missingId: {
            id = 2131361907;
            LinearLayout formLayout = ViewBindings.findChildViewById(view, 2131361907);
            if (formLayout != null) {
                id = 2131362005;
                MaterialButton primaryButton = ViewBindings.findChildViewById(view, 2131362005);
                if (primaryButton != null) {
                    id = 2131362015;
                    ImageButton imageButton = ViewBindings.findChildViewById(view, 2131362015);
                    if (imageButton != null) {
                        id = 2131362187;
                        // Fetched as a plain View and then bound by
                        // ComponentConnectionErrorBinding, which can throw for views missing
                        // inside it before the loading lookup is reached.
                        View connectionError = ViewBindings.findChildViewById(view, 2131362187);
                        if (connectionError != null) {
                            ComponentConnectionErrorBinding connectionErrorBinding = ComponentConnectionErrorBinding.bind(connectionError);
                            id = 2131362692;
                            View loading = ViewBindings.findChildViewById(view, 2131362692);
                            if (loading != null) {
                                // The loading component is bound here. All later steps are direct
                                // lookups that fail only by returning null or by a type mismatch.
                                ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(loading);
                                id = 2131362933;
                                // Each EditText lookup assigns straight to a typed local, so a
                                // view of another type under the same ID throws ClassCastException
                                // rather than the missing-view error.
                                EditText inputOne = ViewBindings.findChildViewById(view, 2131362933);
                                if (inputOne != null) {
                                    id = 2131362947;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131362947);
                                    if (recyclerView != null) {
                                        id = 2131362996;
                                        // The resource IDs from here through inputSeven run in
                                        // consecutive order, but that sequence does not affect
                                        // lookup behaviour; each ID is searched on its own.
                                        EditText inputTwo = ViewBindings.findChildViewById(view, 2131362996);
                                        if (inputTwo != null) {
                                            id = 2131362997;
                                            EditText regEmailInput = ViewBindings.findChildViewById(view, 2131362997);
                                            if (regEmailInput != null) {
                                                id = 2131362998;
                                                EditText inputFour = ViewBindings.findChildViewById(view, 2131362998);
                                                if (inputFour != null) {
                                                    id = 2131362999;
                                                    EditText regNameInput = ViewBindings.findChildViewById(view, 2131362999);
                                                    if (regNameInput != null) {
                                                        id = 2131363000;
                                                        LinearLayout secondLayout = ViewBindings.findChildViewById(view, 2131363000);
                                                        if (secondLayout != null) {
                                                            id = 2131363001;
                                                            CheckBox checkBox = ViewBindings.findChildViewById(view, 2131363001);
                                                            if (checkBox != null) {
                                                                id = 2131363002;
                                                                TextView textView = ViewBindings.findChildViewById(view, 2131363002);
                                                                if (textView != null) {
                                                                    id = 2131363003;
                                                                    EditText regPhoneInput = ViewBindings.findChildViewById(view, 2131363003);
                                                                    if (regPhoneInput != null) {
                                                                        id = 2131363004;
                                                                        // A RelativeLayout child of the RelativeLayout root;
                                                                        // the root itself is cast only later, in the
                                                                        // constructor call.
                                                                        RelativeLayout nestedLayout = ViewBindings.findChildViewById(view, 2131363004);
                                                                        if (nestedLayout != null) {
                                                                            id = 2131363005;
                                                                            TextView titleText = ViewBindings.findChildViewById(view, 2131363005);
                                                                            if (titleText != null) {
                                                                                id = 2131363006;
                                                                                TextView subtitleText = ViewBindings.findChildViewById(view, 2131363006);
                                                                                if (subtitleText != null) {
                                                                                    id = 2131363007;
                                                                                    EditText inputSeven = ViewBindings.findChildViewById(view, 2131363007);
                                                                                    if (inputSeven != null) {
                                                                                        id = 2131363355;
                                                                                        Button button = ViewBindings.findChildViewById(view, 2131363355);
                                                                                        if (button != null) {
                                                                                            id = 2131363433;
                                                                                            // The last lookup; only after it succeeds does the
                                                                                            // root cast and construction happen.
                                                                                            Toolbar toolbar = ViewBindings.findChildViewById(view, 2131363433);
                                                                                            if (toolbar != null) {
                                                                                                // The cast throws ClassCastException if the root is
                                                                                                // not a RelativeLayout, after every child lookup and
                                                                                                // both nested binds have passed.
                                                                                                return new FragmentRegistrationBinding((RelativeLayout) view, formLayout, primaryButton, imageButton, connectionErrorBinding, loadingBinding, inputOne, recyclerView, inputTwo, regEmailInput, inputFour, regNameInput, secondLayout, checkBox, textView, regPhoneInput, nestedLayout, titleText, subtitleText, inputSeven, button, toolbar);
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
            }
        }
        // For example, if every lookup through checkBox succeeds but textView returns null, id is
        // 2131363002 and the message gives that resource's name; getResourceName throws its own
        // exception if the ID cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
