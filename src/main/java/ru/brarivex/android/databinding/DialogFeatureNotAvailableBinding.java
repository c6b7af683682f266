/*
 * Binds a dialog to typed fields: a title, message text, a scroll view, an included loading
 * component and an action button of the project ButtonCompat type. bind runs eight lookups in a
 * fixed order and wraps the loading component in its own binding. It builds the object only when
 * none of the lookups returns null; the first null ends bind with a NullPointerException naming
 * that resource. getRoot returns the root given to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

import ru.brarivex.android.view.component.ButtonCompat;

public final class DialogFeatureNotAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the project ButtonCompat; a view of another class under its id makes the lookup throw
   * ClassCastException.
   */
  @NonNull
  public final ButtonCompat actionButton;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding for the included loading view, not the view itself; reach its children through this
   * object.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Reached only through bind, so every argument has already been null-checked.
   */
  private DialogFeatureNotAvailableBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonCompat actionButton, @NonNull LinearLayout layout,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageText,
      @NonNull NestedScrollView scrollView, @NonNull ViewLoadingComponentBinding loadingIndicator,
      @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.layout = layout;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.scrollView = scrollView;
    this.loadingIndicator = loadingIndicator;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout; the cast runs only in the final return.
   */
  @NonNull
  public static DialogFeatureNotAvailableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only the scroll view is missing, four lookups succeed, id keeps the scroll
    // view's id, and that name goes into the message.
    missingId: {
      id = 2131362041;
      ButtonCompat actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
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

      id = 2131362261;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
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
      // Built only after the included view was found; its own children are resolved before the
      // title lookup runs.
      ViewLoadingComponentBinding binding_loadingIndicator = ViewLoadingComponentBinding.bind(loadingIndicator);

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363574;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new DialogFeatureNotAvailableBinding((FrameLayout) rootView, actionButton, layout,
          contentLayout, messageText, scrollView, binding_loadingIndicator, titleText, divider);
    }
    // Turns the leftover id into its resource name; an id the resources lack makes getResourceName
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
