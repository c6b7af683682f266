/*
 * Binds a card-entry dialog with number, date and CVV edit fields, two error texts, a save
 * checkbox, a clear icon, a LoadingButton, scroll, footer and overlay views, and a nested
 * loading-component binding. There is no inflate method, so bind must receive an already inflated
 * view with a FrameLayout root. bind resolves fifteen views in a fixed order, and it either
 * returns a binding holding all of them or throws naming the first missing id.
 */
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

import ru.brarivex.android.R;

import ru.brarivex.android.view.util.LoadingButton;

public final class DialogAddNewCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView errorNumber;

  @NonNull
  public final TextView errorCardDetails;

  @NonNull
  public final AppCompatEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etCardDate;

  @NonNull
  public final AppCompatEditText etCardCvv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field holds the nested binding, not the raw view, so callers reach the loading
   * component's own children through it.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View overlayView;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded.
   */
  private DialogAddNewCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClearText,
      @NonNull LoadingButton submitButton, @NonNull CheckBox saveCheckBox,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout cardLayout,
      @NonNull TextView errorNumber, @NonNull TextView errorCardDetails,
      @NonNull AppCompatEditText etCardNumber, @NonNull AppCompatEditText etCardDate,
      @NonNull AppCompatEditText etCardCvv, @NonNull LinearLayout bottomLayout,
      @NonNull NestedScrollView scrollView, @NonNull ViewLoadingComponentBinding loadingView,
      @NonNull TextView footerText, @NonNull View overlayView) {
    this.rootView = rootView;
    this.btnClearText = btnClearText;
    this.submitButton = submitButton;
    this.saveCheckBox = saveCheckBox;
    this.contentLayout = contentLayout;
    this.cardLayout = cardLayout;
    this.errorNumber = errorNumber;
    this.errorCardDetails = errorCardDetails;
    this.etCardNumber = etCardNumber;
    this.etCardDate = etCardDate;
    this.etCardCvv = etCardCvv;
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

  @NonNull
  public static DialogAddNewCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when several views are
      // absent; the clear icon is checked first.
      id = 2131362000;
      ImageView btnClearText = ViewBindings.findChildViewById(rootView, id);
      if (btnClearText == null) {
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

      id = 2131362207;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // cardLayout is resolved through the R.id.content_layout constant, while contentLayout above
      // uses its own numeric id. Each lookup must succeed on its own.
      id = R.id.content_layout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = 2131362337;
      TextView errorNumber = ViewBindings.findChildViewById(rootView, id);
      if (errorNumber == null) {
        break missingId;
      }

      id = 2131362338;
      TextView errorCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (errorCardDetails == null) {
        break missingId;
      }

      id = 2131362341;
      AppCompatEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = 2131362342;
      AppCompatEditText etCardDate = ViewBindings.findChildViewById(rootView, id);
      if (etCardDate == null) {
        break missingId;
      }

      id = 2131362343;
      AppCompatEditText etCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvv == null) {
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
      // The view is looked up as a plain View because the nested binding class assigns the typed
      // references for its own children.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding. Whatever
      // ViewLoadingComponentBinding.bind throws passes straight through this method and bypasses
      // the missingId report below.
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

      // The FrameLayout cast is the last step, so a root of another type throws ClassCastException
      // only after all fifteen lookups and the nested bind have succeeded.
      return new DialogAddNewCardBinding((FrameLayout) rootView, btnClearText, submitButton,
          saveCheckBox, contentLayout, cardLayout, errorNumber, errorCardDetails, etCardNumber, etCardDate,
          etCardCvv, bottomLayout, scrollView, binding_loadingView, footerText, overlayView);
    }
    // This is reached only after a break, with id holding the first missing view. The message
    // shows its resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
