/*
 * Binds a dialog with three MaterialNumberPicker wheels named for day, month and year, along with
 * a confirm button, a title text, an overlay view and a nested top-line binding, all on a
 * FrameLayout root. There is no inflate method, so callers pass an already inflated view to bind.
 * bind looks up ten children in order and wraps the top-line view in its own binding. It returns
 * only when every lookup has succeeded; otherwise it throws naming the first missing id.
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

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;
import ru.brarivex.android.R;

public final class DialogBirthdayEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialNumberPicker dayPicker;

  @NonNull
  public final MaterialNumberPicker monthPicker;

  @NonNull
  public final MaterialNumberPicker yearPicker;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView titleText;

  /**
   * This field stores the wrapper built from the top-line view, not the view itself.
   */
  @NonNull
  public final ViewDialogTopLineBinding topLineBinding;

  @NonNull
  public final View overlayView;

  /**
   * The constructor is private so that bind is the only source of instances, and bind passes only
   * non-null views.
   */
  private DialogBirthdayEditBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayout pickerLayout,
      @NonNull LinearLayout contentLayout, @NonNull MaterialNumberPicker dayPicker,
      @NonNull MaterialNumberPicker monthPicker, @NonNull MaterialNumberPicker yearPicker,
      @NonNull LinearLayout buttonLayout, @NonNull TextView titleText,
      @NonNull ViewDialogTopLineBinding topLineBinding, @NonNull View overlayView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.pickerLayout = pickerLayout;
    this.contentLayout = contentLayout;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.topLineBinding = topLineBinding;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayEditBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The confirm button is checked first, so if it is absent that id is reported even when
      // other views are missing too.
      id = 2131362002;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout pickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      // contentLayout uses the R.id.content_layout constant, while pickerLayout above uses its own
      // numeric id. Both lookups must succeed on their own.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362239;
      MaterialNumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = 2131362243;
      MaterialNumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = 2131362244;
      MaterialNumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      id = 2131362850;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // The title is found through the R.id.title constant, which is a plain int id just like the
      // numeric literals around it.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363439;
      // Only the wrapper built from this local view is kept on the binding.
      View dialogTopLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopLine == null) {
        break missingId;
      }
      // The nested bind looks inside the top-line view. Any exception it throws passes straight
      // through this method and bypasses the missingId message below.
      ViewDialogTopLineBinding binding_topLineBinding = ViewDialogTopLineBinding.bind(dialogTopLine);

      id = 2131363574;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The FrameLayout cast is the final step, so a root of another type throws
      // ClassCastException only after all ten lookups and the nested bind succeed.
      return new DialogBirthdayEditBinding((FrameLayout) rootView, confirmButton, pickerLayout,
          contentLayout, dayPicker, monthPicker, yearPicker, buttonLayout, titleText,
          binding_topLineBinding, overlayView);
    }
    // This is reached only after a break. The message names the first missing view by its resource
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
