/*
 * Binds a dialog layout whose FrameLayout root holds a ButtonCompat, an AlwaysOnKeyboardEditText,
 * an AppCompatSeekBar, a title TextView, two LinearLayouts, an overlay and an included loading
 * component wrapped in ComponentLoadingBinding. bind looks each child up by id in sequence, wraps
 * the include as soon as it is found, and hands everything to the private constructor or throws
 * naming the first missing child. The object stores only references; nothing here links the seek
 * bar to the edit text.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;
import ru.brarivex.android.util.AlwaysOnKeyboardEditText;
import ru.brarivex.android.view.component.ButtonCompat;

public final class DialogSelectBonusesAmountToSpentBinding implements ViewBinding {
    @NonNull
    public final ButtonCompat button;
    @NonNull
    public final AlwaysOnKeyboardEditText editText;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Binding wrapper built in bind by ComponentLoadingBinding.bind on the included view, not the
     * included view itself.
     */
    @NonNull
    public final ComponentLoadingBinding loading;
    /**
     * Only the reference is held; this class sets no range, progress or listener on it.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View overlay;

    /**
     * layoutContent and contentLayout are both LinearLayout; the call in bind must keep this order.
     */
    private DialogSelectBonusesAmountToSpentBinding(@NonNull FrameLayout rootView,
            @NonNull ButtonCompat button, @NonNull LinearLayout layoutContent,
            @NonNull AlwaysOnKeyboardEditText editText, @NonNull LinearLayout contentLayout,
            @NonNull ComponentLoadingBinding loading, @NonNull AppCompatSeekBar seekBar,
            @NonNull TextView titleText, @NonNull View overlay) {
        this.rootView = rootView;
        this.button = button;
        this.layoutContent = layoutContent;
        this.editText = editText;
        this.contentLayout = contentLayout;
        this.loading = loading;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogSelectBonusesAmountToSpentBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so when a check fails and the labeled block
        // ends, the throw can name exactly that child.
        int id;
        missingId: {
            id = 2131362041;
            // button and editText use app-specific classes, so a plain Button or EditText at
            // these ids fails with ClassCastException.
            ButtonCompat button = ViewBindings.findChildViewById(view, 2131362041);
            if (button != null) {
                id = 2131362207;
                LinearLayout layoutContent = ViewBindings.findChildViewById(view, 2131362207);
                if (layoutContent != null) {
                    id = 2131362320;
                    AlwaysOnKeyboardEditText editText = ViewBindings.findChildViewById(view, 2131362320);
                    if (editText != null) {
                        id = 2131362651;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(view, 2131362651);
                        if (contentLayout != null) {
                            id = 2131362692;
                            View loading = ViewBindings.findChildViewById(view, 2131362692);
                            if (loading != null) {
                                // The include is wrapped before the seek bar lookup, so an
                                // exception from this nested bind surfaces ahead of any later
                                // missing view.
                                ComponentLoadingBinding loadingBinding = ComponentLoadingBinding.bind(
                                        loading);
                                id = 2131363110;
                                AppCompatSeekBar seekBar = ViewBindings.findChildViewById(view, 2131363110);
                                if (seekBar != null) {
                                    id = R.id.title;
                                    TextView titleText = ViewBindings.findChildViewById(view, R.id.title);
                                    if (titleText != null) {
                                        id = 2131363574;
                                        View overlay = ViewBindings.findChildViewById(view, 2131363574);
                                        if (overlay != null) {
                                            // Reached only once all eight children were found; the
                                            // cast requires the view given to bind to be a
                                            // FrameLayout.
                                            return new DialogSelectBonusesAmountToSpentBinding(
                                                    (FrameLayout) view,
                                                    button, layoutContent, editText, contentLayout,
                                                    loadingBinding, seekBar, titleText, overlay);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the seek bar is missing, id is 2131363110 when the block ends, and
        // getResourceName turns it into the name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
