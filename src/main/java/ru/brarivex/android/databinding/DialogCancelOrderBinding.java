/*
 * Wraps an inflated cancel-order dialog layout and exposes its views as typed fields. The static
 * bind method is the only way to create an instance. It looks up each required child under the
 * given root by id, wraps the two included sub-layouts in their own binding classes, and passes
 * everything to the private constructor. Lookups run in a fixed order and stop at the first view
 * that is absent, which is then named in a NullPointerException. Once built, an instance only
 * holds references and does no further lookups.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;

import ru.brarivex.android.R;

public final class DialogCancelOrderBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it already typed as FrameLayout, so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerDialog;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a nested binding built from the included view, so the loading indicator's inner views
   * are reached through this field rather than declared in this class.
   */
  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewDialogTopLineBinding topLine;

  @NonNull
  public final TextInputEditText userReasonEditText;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private DialogCancelOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerDialog, @NonNull FlexboxLayout flexBox,
      @NonNull NestedScrollView scrollView, @NonNull ComponentLoadingBinding loadingIndicator,
      @NonNull Button cancelButton, @NonNull TextView titleText,
      @NonNull ViewDialogTopLineBinding topLine, @NonNull TextInputEditText userReasonEditText,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.containerDialog = containerDialog;
    this.flexBox = flexBox;
    this.scrollView = scrollView;
    this.loadingIndicator = loadingIndicator;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.topLine = topLine;
    this.userReasonEditText = userReasonEditText;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the FrameLayout at the top of the dialog layout. Children are searched under
   * it, and the cast in the return throws ClassCastException for any other root class. A child
   * found with the wrong class also fails with ClassCastException at its assignment, because
   * findChildViewById returns its generic type unchecked.
   */
  @NonNull
  public static DialogCancelOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's id, so the
    // return inside is the only success path and the code after the block runs only on failure.
    missingId: {
      id = 2131362207;
      LinearLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = 2131362436;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // The nested bind runs only after the included view is found; any exception thrown inside it
      // propagates unchanged and is not turned into the missing-view message.
      ComponentLoadingBinding bindingIncludeLoading = ComponentLoadingBinding.bind(loadingIndicator);

      id = 2131363355;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Uses a named R constant where the other lookups use numeric literals; both are plain int
      // ids to findChildViewById and behave the same.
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
      // Like loadingIndicator, the top line is exposed as a nested binding rather than as a plain
      // View.
      ViewDialogTopLineBinding bindingTopLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363567;
      TextInputEditText userReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (userReasonEditText == null) {
        break missingId;
      }

      id = 2131363574;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new DialogCancelOrderBinding((FrameLayout) rootView, containerDialog, flexBox,
          scrollView, bindingIncludeLoading, cancelButton, titleText, bindingTopLine,
          userReasonEditText, viewSpace);
    }
    // For example, if the scroll view is absent, id still holds 2131362665 here and that
    // resource's name goes into the message. getResourceName throws Resources.NotFoundException
    // instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
