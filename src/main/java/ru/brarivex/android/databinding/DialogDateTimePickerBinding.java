/*
 * Binds a date and time picker dialog rooted in a FrameLayout to twelve views. These are an error
 * card, a LoadingButton submit button, three MaterialNumberPicker wheels with two labels, and text
 * views, a scroll container and a bottom view. bind looks each one up under the given root in a
 * fixed order. When all twelve are found, it casts the root and passes them to the private
 * constructor. The first view not found ends the search with a NullPointerException naming that
 * view's resource, so no instance with a null field is ever returned.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import ru.brarivex.android.view.util.LoadingButton;

public final class DialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView datePickerErrorLayout;

  /**
   * Typed as the app's LoadingButton; the lookup succeeds only if the view under its id is of that
   * class, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingButton btnSubmit;

  @NonNull
  public final TextView datePickerDateBefore;

  /**
   * The three pickers share the MaterialNumberPicker type, so exchanging their ids would bind them
   * to the wrong fields without any error.
   */
  @NonNull
  public final MaterialNumberPicker firstPicker;

  /**
   * The two labels share a type as well, so their ids can likewise be exchanged without any error.
   */
  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MaterialNumberPicker secondPicker;

  @NonNull
  public final MaterialNumberPicker thirdPicker;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TextView datePickerDateAfter;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  private DialogDateTimePickerBinding(@NonNull FrameLayout rootView, @NonNull CardView datePickerErrorLayout,
      @NonNull LoadingButton btnSubmit, @NonNull TextView datePickerDateBefore,
      @NonNull MaterialNumberPicker firstPicker, @NonNull AppCompatTextView firstLabel,
      @NonNull AppCompatTextView secondLabel, @NonNull LinearLayout secondLayout,
      @NonNull MaterialNumberPicker secondPicker, @NonNull MaterialNumberPicker thirdPicker,
      @NonNull NestedScrollView layoutScroll, @NonNull TextView datePickerDateAfter,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.datePickerErrorLayout = datePickerErrorLayout;
    this.btnSubmit = btnSubmit;
    this.datePickerDateBefore = datePickerDateBefore;
    this.firstPicker = firstPicker;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondLayout = secondLayout;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
    this.layoutScroll = layoutScroll;
    this.datePickerDateAfter = datePickerDateAfter;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      id = 2131361969;
      CardView datePickerErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerErrorLayout == null) {
        break missingId;
      }

      id = 2131362041;
      LoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = 2131362463;
      TextView datePickerDateBefore = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDateBefore == null) {
        break missingId;
      }

      id = 2131362236;
      // MaterialNumberPicker comes from an external picker library; the unchecked generic lookup
      // makes this assignment fail if the view under this id is some other class.
      MaterialNumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = 2131362237;
      AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131362238;
      AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131362240;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362241;
      MaterialNumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = 2131362242;
      // Example: if the view under this id is absent, the first eight lookups pass, the break
      // leaves id set to this number, and the exception names its resource.
      MaterialNumberPicker thirdPicker = ViewBindings.findChildViewById(rootView, id);
      if (thirdPicker == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = 2131363106;
      TextView datePickerDateAfter = ViewBindings.findChildViewById(rootView, id);
      if (datePickerDateAfter == null) {
        break missingId;
      }

      id = 2131363574;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // All twelve views were found; the cast throws ClassCastException if the root passed to bind
      // is not a FrameLayout.
      return new DialogDateTimePickerBinding((FrameLayout) rootView, datePickerErrorLayout, btnSubmit,
          datePickerDateBefore, firstPicker, firstLabel, secondLabel, secondLayout, secondPicker,
          thirdPicker, layoutScroll, datePickerDateAfter, bottomView);
    }
    // Reached only through a break; getResourceName converts the last assigned id into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
