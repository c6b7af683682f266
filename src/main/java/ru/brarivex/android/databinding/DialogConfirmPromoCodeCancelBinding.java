/*
 * Binds a dialog layout rooted in a FrameLayout to two buttons, two linear layouts, a
 * NestedScrollView and a plain bottom view. bind looks them up under the given root in declaration
 * order and returns an instance only when all six are present. Any missing view breaks out early
 * and raises a NullPointerException naming its resource. Several of these ids also appear in other
 * bindings; that is harmless because each lookup searches only under the root passed to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogConfirmPromoCodeCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A NestedScrollView field; a view of another class under its id fails with ClassCastException
   * during bind rather than being skipped.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View bottomView;

  private DialogConfirmPromoCodeCancelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPromoCodeCancelBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still names the failed lookup after a break.
    int id;
    missingId: {
      id = 2131361991;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362002;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362665;
      // The generic lookup casts without checking, so this assignment is where a wrongly typed
      // view under this id would fail.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363574;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups succeed; another root class
      // throws ClassCastException here.
      return new DialogConfirmPromoCodeCancelBinding((FrameLayout) rootView, firstButton,
          secondButton, firstLayout, contentLayout, scrollView, bottomView);
    }
    // Reached only by a break. Example: if the content layout is missing, the first three lookups
    // pass, id holds the content layout's id, and getResourceName puts its name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
