/*
 * Binds a dialog with a RecyclerView product list inside a NestedScrollView, title and subtitle
 * texts, a close button in a bottom layout, an overlay view and a TouchViewConstrained container.
 * bind takes an already inflated view with a ConstraintLayout root. It looks up eight children in
 * order and builds the binding only when all of them are found; otherwise it throws naming the
 * first id that is absent.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TouchViewConstrained;

public final class DialogAdditionalProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnLayout;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final TouchViewConstrained touchContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View overlayView;

  /**
   * The constructor is private, so every instance comes from bind with eight non-null views.
   */
  private DialogAdditionalProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBtnLayout, @NonNull AppCompatButton closeButton,
      @NonNull TouchViewConstrained touchContainer, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView productList, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull View overlayView) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.closeButton = closeButton;
    this.touchContainer = touchContainer;
    this.scrollView = scrollView;
    this.productList = productList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdditionalProductsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The bottom layout is checked first and the overlay last, so when several views are absent
      // the message names the earliest one in this sequence.
      id = 2131361964;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = 2131361984;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362207;
      // The generic lookup inserts a cast at this assignment, so a view of another class under
      // this id throws ClassCastException here rather than the missing-view error.
      TouchViewConstrained touchContainer = ViewBindings.findChildViewById(rootView, id);
      if (touchContainer == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363027;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = 2131363490;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363574;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed, so a root of another
      // type fails with ClassCastException at this point.
      return new DialogAdditionalProductsBinding((ConstraintLayout) rootView, bottomBtnLayout,
          closeButton, touchContainer, scrollView, productList, titleText, subtitleText,
          overlayView);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
