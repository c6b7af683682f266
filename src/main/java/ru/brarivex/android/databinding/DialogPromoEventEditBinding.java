/*
 * Binds the promo event edit dialog, a FrameLayout root holding lists, a radio group, a gift image
 * and action views, to typed fields through bind. Two children, loading_component and top_line,
 * are found as plain views and wrapped in ViewLoadingComponentBinding and
 * ViewDialogTopLineBinding. The result therefore carries nested binding objects rather than those
 * two views. Lookups run in a fixed order, and the first absent id ends binding with a
 * NullPointerException that names it.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;
import ru.brarivex.android.view.component.TouchViewConstrained;
import ru.brarivex.android.view.util.LoadingButton;

public final class DialogPromoEventEditBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a LoadingButton in the layout; a view of another class under its id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LoadingButton btnApply;

  /**
   * Typed as AppCompatTextView, so the view under its id must be one.
   */
  @NonNull
  public final AppCompatTextView btnRefuse;

  /**
   * Filled from R.id.drag_layout, which must be a TouchViewConstrained here.
   */
  @NonNull
  public final TouchViewConstrained touchView;

  /**
   * Filled from R.id.event_recycler.
   */
  @NonNull
  public final RecyclerView discountProductsList;

  /**
   * Filled from R.id.image.
   */
  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding over the loading_component child, built during bind.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingComponent;

  /**
   * Filled from R.id.second_recyclerView.
   */
  @NonNull
  public final RecyclerView multiGiftProductsList;

  /**
   * Filled from R.id.photo_container.
   */
  @NonNull
  public final FrameLayout simpleGiftLayout;

  /**
   * Filled from R.id.radio_container, required to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout orderDiscountLayout;

  /**
   * Filled from R.id.radio_group, required to be a RadioGroup.
   */
  @NonNull
  public final RadioGroup singleGiftProductsList;

  /**
   * A nested binding over the top_line child, built by ViewDialogTopLineBinding.bind.
   */
  @NonNull
  public final ViewDialogTopLineBinding topLine;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TextView giftNameText;

  @NonNull
  public final AppCompatTextView orderDiscountText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Filled from R.id.second_divider and typed as a plain View, so any view class there passes.
   */
  @NonNull
  public final View divider;

  /**
   * The constructor is private, so bind is the only entry point, and all fields are non-null once
   * an instance exists.
   */
  private DialogPromoEventEditBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton btnApply, @NonNull AppCompatTextView btnRefuse,
      @NonNull TouchViewConstrained touchView, @NonNull RecyclerView discountProductsList,
      @NonNull ImageView giftImage, @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewLoadingComponentBinding loadingComponent,
      @NonNull RecyclerView multiGiftProductsList, @NonNull FrameLayout simpleGiftLayout,
      @NonNull LinearLayout orderDiscountLayout, @NonNull RadioGroup singleGiftProductsList,
      @NonNull ViewDialogTopLineBinding topLine, @NonNull AppCompatTextView descriptionText,
      @NonNull TextView giftNameText, @NonNull AppCompatTextView orderDiscountText,
      @NonNull AppCompatTextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRefuse = btnRefuse;
    this.touchView = touchView;
    this.discountProductsList = discountProductsList;
    this.giftImage = giftImage;
    this.nestedScrollView = nestedScrollView;
    this.loadingComponent = loadingComponent;
    this.multiGiftProductsList = multiGiftProductsList;
    this.simpleGiftLayout = simpleGiftLayout;
    this.orderDiscountLayout = orderDiscountLayout;
    this.singleGiftProductsList = singleGiftProductsList;
    this.topLine = topLine;
    this.descriptionText = descriptionText;
    this.giftNameText = giftNameText;
    this.orderDiscountText = orderDiscountText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each lookup, so after a break it names the failing one. Children are searched
   * under rootView, not on rootView itself. The generic lookup casts without checking, so a child
   * of the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static DialogPromoEventEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Field names do not follow the ids: btnApply comes from R.id.button and btnRefuse from
      // R.id.description.
      id = R.id.button;
      LoadingButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      // The same id is read as a LinearLayout by DialogOrderDetailsBinding, so each layout decides
      // its own class for drag_layout.
      id = R.id.drag_layout;
      TouchViewConstrained touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.event_recycler;
      RecyclerView discountProductsList = ViewBindings.findChildViewById(rootView, id);
      if (discountProductsList == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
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
      // Any failure in the nested bind surfaces here, before the lookups that follow.
      ViewLoadingComponentBinding binding_loadingComponent = ViewLoadingComponentBinding.bind(loadingComponent);

      id = R.id.second_recyclerView;
      RecyclerView multiGiftProductsList = ViewBindings.findChildViewById(rootView, id);
      if (multiGiftProductsList == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout simpleGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleGiftLayout == null) {
        break missingId;
      }

      // radio_container fills orderDiscountLayout and radio_group fills singleGiftProductsList.
      id = R.id.radio_container;
      LinearLayout orderDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup singleGiftProductsList = ViewBindings.findChildViewById(rootView, id);
      if (singleGiftProductsList == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // Built right after its lookup, so the top line's own children are checked before the point
      // ids below.
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      // R.id.point_1 to point_4 fill descriptionText, giftNameText, orderDiscountText and
      // titleText in order. point_2 is read as a plain TextView and the others as
      // AppCompatTextView.
      id = R.id.point_1;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.point_2;
      TextView giftNameText = ViewBindings.findChildViewById(rootView, id);
      if (giftNameText == null) {
        break missingId;
      }

      id = R.id.point_3;
      AppCompatTextView orderDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountText == null) {
        break missingId;
      }

      id = R.id.point_4;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return means every child was found.
      id = R.id.second_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only now, and the two nested bindings are passed in place
      // of their raw views.
      return new DialogPromoEventEditBinding((FrameLayout) rootView, btnApply, btnRefuse,
          touchView, discountProductsList, giftImage, nestedScrollView, binding_loadingComponent,
          multiGiftProductsList, simpleGiftLayout, orderDiscountLayout, singleGiftProductsList, binding_topLine,
          descriptionText, giftNameText, orderDiscountText, titleText, divider);
    }
    // Reached only by a break; getResourceName turns the failing id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
