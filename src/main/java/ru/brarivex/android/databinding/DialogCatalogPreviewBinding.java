/*
 * Binds the catalog preview dialog, whose root is a ConstraintLayout. It exposes a
 * TouchViewConstrained, a ViewPager2, a plain view and two included layouts wrapped in their own
 * bindings. bind resolves the views in order and binds each included layout right after finding
 * it. It returns a fully populated instance or throws, naming the first missing id.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.brarivex.android.view.component.TouchViewConstrained;

public final class DialogCatalogPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchViewConstrained constrainedView;

  /**
   * includeLoading and includeTopLine hold child bindings, so their inner views are reached
   * through these fields rather than declared here.
   */
  @NonNull
  public final ComponentLoadingBinding includeLoading;

  @NonNull
  public final ViewDialogTopLineBinding includeTopLine;

  @NonNull
  public final View lineView6;

  @NonNull
  public final ViewPager2 vpItemsList;

  private DialogCatalogPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchViewConstrained constrainedView,
      @NonNull ComponentLoadingBinding includeLoading,
      @NonNull ViewDialogTopLineBinding includeTopLine, @NonNull View lineView6,
      @NonNull ViewPager2 vpItemsList) {
    this.rootView = rootView;
    this.constrainedView = constrainedView;
    this.includeLoading = includeLoading;
    this.includeTopLine = includeTopLine;
    this.lineView6 = lineView6;
    this.vpItemsList = vpItemsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * getRoot is typed as ConstraintLayout, so the cast in the return throws ClassCastException if
   * rootView is any other class, even after every lookup has succeeded.
   */
  @NonNull
  public static DialogCatalogPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362207;
      TouchViewConstrained constrainedView = ViewBindings.findChildViewById(rootView, id);
      if (constrainedView == null) {
        break missingId;
      }

      id = 2131362692;
      View includeLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLoading == null) {
        break missingId;
      }
      // Runs only when the included view exists; any exception from the child bind escapes as is,
      // bypassing the missing-view message below.
      ComponentLoadingBinding bindingIncludeLoading = ComponentLoadingBinding.bind(includeLoading);

      id = 2131363439;
      View includeTopLine = ViewBindings.findChildViewById(rootView, id);
      if (includeTopLine == null) {
        break missingId;
      }
      ViewDialogTopLineBinding bindingIncludeTopLine = ViewDialogTopLineBinding.bind(includeTopLine);

      id = 2131363574;
      View lineView6 = ViewBindings.findChildViewById(rootView, id);
      if (lineView6 == null) {
        break missingId;
      }

      id = 2131363591;
      ViewPager2 vpItemsList = ViewBindings.findChildViewById(rootView, id);
      if (vpItemsList == null) {
        break missingId;
      }

      return new DialogCatalogPreviewBinding((ConstraintLayout) rootView, constrainedView,
          bindingIncludeLoading, bindingIncludeTopLine, lineView6, vpItemsList);
    }
    // The message carries the resource name of the failing id, not the raw number; for example, a
    // missing ViewPager2 reports the name registered for 2131363591.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
