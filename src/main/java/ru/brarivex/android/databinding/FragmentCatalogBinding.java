/*
 * Binds a view tree whose root must be a ConstraintLayout: bind resolves each required child by
 * resource id in a fixed order, wraps five included sub-layouts in their own bindings, and passes
 * everything to the private constructor. The first missing child ends bind with a
 * NullPointerException naming its resource, so a returned binding always has every field set. One
 * field, constraintContainer, is not looked up at all but is the root itself.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import ru.brarivex.android.util.SavedTransitionStateMotionLayout;

/**
 * Осовной биндинг для экрана каталога.
 */
public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * Same object as constraintContainer; both come from the one rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAddressNotificationBinding addressNotification;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageButton btnCategoriesBurger;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding whose bind is FragmentCatalogHeaderBinding.bind; its fields are separate from
   * this class's, so binding.scrollView and binding.header.scrollView are different views found
   * under different ids, and likewise for titleText.
   */
  @NonNull
  public final FragmentCatalogHeaderBinding header;

  @NonNull
  public final LayoutEmptyMessageBinding emptyLayout;

  @NonNull
  public final LayoutShadowBinding shadow;

  @NonNull
  public final ShimmerCatalogFragmentBinding shimmer;

  @NonNull
  public final SavedTransitionStateMotionLayout motionLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Typed as plain View, so any view class under its id is accepted.
   */
  @NonNull
  public final View basketButton;

  /**
   * Private; bind is the only caller. Neighbouring parameters of the same type, such as
   * rvCategories and rvItems, could be swapped without a compile error, so keep bind's argument
   * list in step with this order.
   */
  private FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddressNotificationBinding addressNotification, @NonNull MaterialDivider divider,
      @NonNull ImageButton btnCategoriesBurger, @NonNull FragmentContainerView fragmentContainer,
      @NonNull NestedScrollView scrollView, @NonNull FragmentCatalogHeaderBinding header,
      @NonNull LayoutEmptyMessageBinding emptyLayout, @NonNull LayoutShadowBinding shadow,
      @NonNull ShimmerCatalogFragmentBinding shimmer,
      @NonNull SavedTransitionStateMotionLayout motionLayout, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout refreshLayout, @NonNull TextView titleText,
      @NonNull ConstraintLayout constraintContainer, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvItems, @NonNull View basketButton) {
    this.rootView = rootView;
    this.addressNotification = addressNotification;
    this.divider = divider;
    this.btnCategoriesBurger = btnCategoriesBurger;
    this.fragmentContainer = fragmentContainer;
    this.scrollView = scrollView;
    this.header = header;
    this.emptyLayout = emptyLayout;
    this.shadow = shadow;
    this.shimmer = shimmer;
    this.motionLayout = motionLayout;
    this.contentFrame = contentFrame;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.constraintContainer = constraintContainer;
    this.rvCategories = rvCategories;
    this.rvItems = rvItems;
    this.basketButton = basketButton;
  }

  /**
   * Returns the same object as constraintContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a ConstraintLayout root containing every required child; a missing child gives the
   * NullPointerException at the end, a view of the wrong class gives ClassCastException at the
   * offending assignment.
   */
  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131361881;
      // Included layout. Like header, emptyLayout, shadow and shimmer below, it is found as a
      // plain View and then wrapped by its own binding.
      View addressNotification = ViewBindings.findChildViewById(rootView, id);
      if (addressNotification == null) {
        break missingId;
      }
      LayoutAddressNotificationBinding binding_addressNotification = LayoutAddressNotificationBinding.bind(addressNotification);

      id = 2131361967;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131361992;
      ImageButton btnCategoriesBurger = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoriesBurger == null) {
        break missingId;
      }

      id = 2131362115;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131362133;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362139;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // FragmentCatalogHeaderBinding.bind runs its own ordered checks on the header subtree; if
      // one of its children is missing, its own NullPointerException naming that inner view leaves
      // this method here, before the later children are checked.
      FragmentCatalogHeaderBinding binding_header = FragmentCatalogHeaderBinding.bind(header);

      id = 2131362653;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      LayoutEmptyMessageBinding binding_emptyMessage = LayoutEmptyMessageBinding.bind(emptyLayout);

      id = 2131362666;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      LayoutShadowBinding binding_shadow = LayoutShadowBinding.bind(shadow);

      id = 2131362692;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmerCatalogFragmentBinding binding_shimmer = ShimmerCatalogFragmentBinding.bind(shimmer);

      id = 2131362788;
      SavedTransitionStateMotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = 2131362993;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131362994;
      LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131362995;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Not a lookup, so no id is set and no break can follow. The cast sits mid-sequence: a root
      // that is not a ConstraintLayout throws ClassCastException here, after the earlier lookups
      // succeed but before rvCategories is checked.
      ConstraintLayout constraintContainer = (ConstraintLayout) rootView;

      id = 2131363031;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = 2131363037;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // Resolved through the R.id constant rather than a literal; the error path treats it the
      // same way.
      id = ru.brarivex.android.R.id.basketButton;
      View basketButton = ViewBindings.findChildViewById(rootView, id);
      if (basketButton == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, while constraintContainer carries the same
      // object, so the two references are one view.
      return new FragmentCatalogBinding((ConstraintLayout) rootView, binding_addressNotification,
          divider, btnCategoriesBurger, fragmentContainer, scrollView, binding_header, binding_emptyMessage,
          binding_shadow, binding_shimmer, motionLayout, contentFrame, refreshLayout, titleText,
          constraintContainer, rvCategories, rvItems, basketButton);
    }
    // Resolves the id last assigned above, the one whose lookup failed, into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
