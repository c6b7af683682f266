/*
 * Binds a dialog with confirm and cancel buttons, a title, two linear layouts, a divider and an
 * included top line to typed fields. bind looks them up in a fixed order, builds a nested binding
 * for the top line, and constructs the object only when all seven lookups succeed. Otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both buttons are AppCompatButton. The views under their ids must be of that class, or the
   * typed lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewDialogTopLineBinding topLine;

  @NonNull
  public final View divider;

  /**
   * Called only by bind, with views it has already null-checked.
   */
  private DialogExitBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatButton cancelButton, @NonNull LinearLayout layout,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull ViewDialogTopLineBinding topLine, @NonNull View divider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.topLine = topLine;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout; the cast happens only after all seven lookups pass.
   */
  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131361991;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362008;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363439;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // Nested binding built from the found top-line view before the divider lookup runs.
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363574;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogExitBinding((FrameLayout) rootView, confirmButton, cancelButton, layout,
          contentLayout, titleText, binding_topLine, divider);
    }
    // Names the resource for the id left by the failed lookup; an unknown id makes getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
