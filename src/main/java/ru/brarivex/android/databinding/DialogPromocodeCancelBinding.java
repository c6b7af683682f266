/*
 * Binds the promo code cancel dialog, a FrameLayout root, to a LoadingButton, a text view, a
 * TouchViewConstrained drag area, a scroll view, two more text views and a divider. It also holds
 * nested bindings for loading_component and top_line. It reads a subset of the ids used by
 * DialogPromoEventEditBinding (button, description, drag_layout, point_1, point_4 and
 * second_divider) with the same view classes. Binding fails at the first absent id with a
 * NullPointerException naming it.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;
import ru.brarivex.android.view.component.TouchViewConstrained;
import ru.brarivex.android.view.util.LoadingButton;

public final class DialogPromocodeCancelBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.button, which must be a LoadingButton.
   */
  @NonNull
  public final LoadingButton loadingButton;

  /**
   * Filled from R.id.description.
   */
  @NonNull
  public final AppCompatTextView btnRefuse;

  /**
   * Filled from R.id.drag_layout, required to be a TouchViewConstrained.
   */
  @NonNull
  public final TouchViewConstrained touchView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding over the loading_component child, built inside bind.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingComponent;

  /**
   * A nested binding over the top_line child, built inside bind.
   */
  @NonNull
  public final ViewDialogTopLineBinding topLine;

  /**
   * Filled from R.id.point_1.
   */
  @NonNull
  public final AppCompatTextView secondTextView;

  /**
   * Filled from R.id.point_4; point_2 and point_3 are not looked up in this class.
   */
  @NonNull
  public final AppCompatTextView thirdTextView;

  /**
   * Filled from R.id.second_divider as a plain View.
   */
  @NonNull
  public final View divider;

  private DialogPromocodeCancelBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton loadingButton, @NonNull AppCompatTextView btnRefuse,
      @NonNull TouchViewConstrained touchView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewLoadingComponentBinding loadingComponent, @NonNull ViewDialogTopLineBinding topLine,
      @NonNull AppCompatTextView secondTextView, @NonNull AppCompatTextView thirdTextView,
      @NonNull View divider) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.btnRefuse = btnRefuse;
    this.touchView = touchView;
    this.nestedScrollView = nestedScrollView;
    this.loadingComponent = loadingComponent;
    this.topLine = topLine;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * id is assigned before each lookup so that a break leaves it naming the missing view. Children
   * are searched under rootView only, and a wrong view class throws ClassCastException at the
   * assignment.
   */
  @NonNull
  public static DialogPromocodeCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      TouchViewConstrained touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.loading_component;
      View loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }
      // Any failure in this nested bind surfaces before top_line and the point ids are looked up.
      ViewLoadingComponentBinding binding_loadingComponent = ViewLoadingComponentBinding.bind(loadingComponent);

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // Wraps top_line right after finding it, so its own checks run before point_1 is looked up.
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = R.id.point_1;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.point_4;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The FrameLayout cast of rootView happens only after every lookup succeeded, so a root of
      // another type throws ClassCastException here.
      return new DialogPromocodeCancelBinding((FrameLayout) rootView, loadingButton, btnRefuse,
          touchView, nestedScrollView, binding_loadingComponent, binding_topLine,
          secondTextView, thirdTextView, divider);
    }
    // id holds the lookup that broke out, turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
