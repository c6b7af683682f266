package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.updatesdk.R;

import ru.brarivex.android.view.util.LoadingButton;

/**
 * Binds the add-card dialog on a FrameLayout root. The loading area is held as its own nested
 * binding rather than a plain view.
 */
public final class DialogAddNewCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatEditText thirdInput;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewLoadingComponentBinding loadingView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View overlayView;

  private DialogAddNewCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImage,
      @NonNull LoadingButton submitButton, @NonNull CheckBox saveCheckBox,
      @NonNull LinearLayout cardLayout, @NonNull LinearLayout formLayout,
      @NonNull TextView titleText, @NonNull TextView hintText,
      @NonNull AppCompatEditText firstInput, @NonNull AppCompatEditText secondInput,
      @NonNull AppCompatEditText thirdInput, @NonNull LinearLayout bottomLayout,
      @NonNull NestedScrollView scrollView, @NonNull ViewLoadingComponentBinding loadingView,
      @NonNull TextView footerText, @NonNull View overlayView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.submitButton = submitButton;
    this.saveCheckBox = saveCheckBox;
    this.cardLayout = cardLayout;
    this.formLayout = formLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.loadingView = loadingView;
    this.footerText = footerText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the views in the order below, and the first one absent is reported by name in a
   * NullPointerException.
   */
  @NonNull
  public static DialogAddNewCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = 2131362000;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131362041;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362156;
      CheckBox saveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCheckBox == null) {
        break missingId;
      }

      // This numeric id is also used by other layouts for a different view type, so the type
      // declared here must match this layout.
      id = 2131362207;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      // The id is taken from the imported R class, not a literal, and must match this layout's
      // form container.
      id = R.id.content_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = 2131362337;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362338;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362341;
      AppCompatEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = 2131362342;
      AppCompatEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = 2131362343;
      AppCompatEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = 2131362647;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the remaining lookups, so that happens
      // ahead of footerText and overlayView.
      ViewLoadingComponentBinding binding_loadingView = ViewLoadingComponentBinding.bind(loadingView);

      id = 2131363533;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363574;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // Casting the root requires a FrameLayout, and any other root type throws
      // ClassCastException.
      return new DialogAddNewCardBinding((FrameLayout) rootView, closeImage, submitButton,
          saveCheckBox, cardLayout, formLayout, titleText, hintText, firstInput, secondInput,
          thirdInput, bottomLayout, scrollView, binding_loadingView, footerText, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
