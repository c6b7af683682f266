/*
 * Binds a dialog layout rooted in a FrameLayout to a button, two linear layouts, a cover image, a
 * NestedScrollView, a loading component wrapped in ViewLoadingComponentBinding, and a plain bottom
 * view. bind looks each up under the given root in declaration order. Only when all seven are
 * present does it cast the root and call the private constructor. A missing view stops the search
 * and raises a NullPointerException naming its resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogDenySpecialPromoConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button; the same id is bound as a LoadingButton in the date and time picker binding,
   * and each binding's own field type is what the lookup casts to.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final NestedScrollView layoutScroll;

  /**
   * Holds a ViewLoadingComponentBinding, not the ComponentLoadingBinding other dialogs use, and it
   * is built from a different id, so code shared between the two loading bindings cannot assume
   * one type.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingComponent;

  /**
   * A plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View bottomView;

  private DialogDenySpecialPromoConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull Button button, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView cover,
      @NonNull NestedScrollView layoutScroll, @NonNull ViewLoadingComponentBinding loadingComponent,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.button = button;
    this.firstLayout = firstLayout;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.layoutScroll = layoutScroll;
    this.loadingComponent = loadingComponent;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDenySpecialPromoConfirmationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the failed
    // lookup.
    int id;
    missingId: {
      id = 2131362041;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      id = 2131362223;
      // The unchecked generic lookup makes this assignment throw ClassCastException if the view
      // under this id is not an AppCompatImageView.
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }
      // Built before the bottom view is checked, so it exists even when that last lookup fails and
      // bind throws.
      ViewLoadingComponentBinding binding_loadingComponent = ViewLoadingComponentBinding.bind(loadingComponent);

      id = 2131363574;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a FrameLayout; it is
      // reached only after all seven lookups pass.
      return new DialogDenySpecialPromoConfirmationBinding((FrameLayout) rootView, button,
          firstLayout, contentLayout, cover, layoutScroll, binding_loadingComponent, bottomView);
    }
    // Example: if the cover image is missing, three lookups pass, id holds the cover's id at the
    // break, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
