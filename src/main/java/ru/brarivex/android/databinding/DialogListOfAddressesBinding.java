/*
 * Binds a dialog with a segmented group, a recycler, a scroll view and five included sub-layouts
 * to typed fields. The included sub-layouts are a catalog loading view, two loading indicators, a
 * shimmer placeholder and the top line. bind looks up each required child in a fixed order and
 * wraps each included view in its own binding. The root itself is stored twice, as the private
 * root and as containerLayout. Once all lookups succeed the private constructor runs; the first
 * null lookup instead throws a NullPointerException naming that resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

import ru.brarivex.android.view.component.MySegmentedGroup;

public final class DialogListOfAddressesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MySegmentedGroup deliveryTypesGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ComponentLoadingCatalogAddressBinding catalogLoading;

  /**
   * This field and secondLoadingIndicator share a binding type but come from different ids, so
   * each wraps its own included view.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingIndicator;

  @NonNull
  public final ViewLoadingComponentBinding secondLoadingIndicator;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Nested binding for the included shimmer layout, built from the view found by id.
   */
  @NonNull
  public final ShimmerAddressesDialogBinding shimmerView;

  @NonNull
  public final ViewDialogTopLineBinding topLine;

  @NonNull
  public final View divider;

  private DialogListOfAddressesBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull FrameLayout containerLayout, @NonNull LinearLayout layout,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout contentLayout,
      @NonNull MySegmentedGroup deliveryTypesGroup, @NonNull NestedScrollView scrollView,
      @NonNull ComponentLoadingCatalogAddressBinding catalogLoading,
      @NonNull ViewLoadingComponentBinding loadingIndicator,
      @NonNull ViewLoadingComponentBinding secondLoadingIndicator,
      @NonNull RecyclerView recycler, @NonNull ShimmerAddressesDialogBinding shimmerView,
      @NonNull ViewDialogTopLineBinding topLine, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.layout = layout;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.deliveryTypesGroup = deliveryTypesGroup;
    this.scrollView = scrollView;
    this.catalogLoading = catalogLoading;
    this.loadingIndicator = loadingIndicator;
    this.secondLoadingIndicator = secondLoadingIndicator;
    this.recycler = recycler;
    this.shimmerView = shimmerView;
    this.topLine = topLine;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout. Here a cast runs early, right after the title lookup, so a
   * wrong root type fails with ClassCastException before the other lookups run.
   */
  @NonNull
  public static DialogListOfAddressesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the recycler is missing, every earlier lookup succeeds, id holds the recycler's
    // id, and the message names that resource.
    missingId: {
      id = 2131361870;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, and id is left unchanged.
      // findChildViewById searches only descendants, so it would not return the root.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = 2131362150;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362207;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362257;
      MySegmentedGroup deliveryTypesGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypesGroup == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362686;
      View catalogLoading = ViewBindings.findChildViewById(rootView, id);
      if (catalogLoading == null) {
        break missingId;
      }
      // Each included view is wrapped right after its null check, so the nested binding's own
      // lookups run in the middle of this sequence.
      ComponentLoadingCatalogAddressBinding binding_catalogLoading = ComponentLoadingCatalogAddressBinding.bind(catalogLoading);

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ViewLoadingComponentBinding binding_loadingIndicator = ViewLoadingComponentBinding.bind(loadingIndicator);

      id = 2131362693;
      View secondLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondLoadingIndicator == null) {
        break missingId;
      }
      ViewLoadingComponentBinding binding_secondLoadingIndicator = ViewLoadingComponentBinding.bind(secondLoadingIndicator);

      id = 2131362989;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131363154;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      ShimmerAddressesDialogBinding binding_shimmerView = ShimmerAddressesDialogBinding.bind(shimmerView);

      id = 2131363439;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363574;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as containerLayout, so both fields refer to
      // one object.
      return new DialogListOfAddressesBinding((FrameLayout) rootView, titleText, containerLayout,
          layout, constraintLayout, contentLayout, deliveryTypesGroup, scrollView,
          binding_catalogLoading, binding_loadingIndicator, binding_secondLoadingIndicator,
          recycler, binding_shimmerView, binding_topLine, divider);
    }
    // Resolves the id left by the failed lookup; an id unknown to the resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
