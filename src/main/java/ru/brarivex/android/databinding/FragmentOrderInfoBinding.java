/*
 * Holds typed references to the views of an order details screen whose root is a FrameLayout, so
 * callers look each view up once instead of searching the tree repeatedly. The static bind method
 * visits the required children in a fixed order, finds each by resource ID, and for included
 * sub-layouts wraps the found view in that layout's own binding. Only when every lookup succeeds
 * does it call the private constructor, which stores the results in final fields. The first
 * missing view stops the walk and raises an exception naming that ID. Apart from these references
 * the object keeps no state, and the views still belong to the hierarchy passed to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

import ru.brarivex.android.view.component.ButtonCompat;
import ru.brarivex.android.view.fragment.OrderActionView;
import ru.brarivex.android.view.fragment.OrderProgressStateView;

/**
 * Every public field is final and set once by the constructor, so the references stay fixed for
 * the life of this object and can be read directly without null checks.
 */
public final class FragmentOrderInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields typed as another binding wrap an included layout, and its inner views are reached
   * through that binding's own fields rather than through this class.
   */
  @NonNull
  public final ViewOrderAdditionalProductLayoutBinding additionalProductLayout;

  @NonNull
  public final LayoutOrderToolbarBinding viewToolbar;

  @NonNull
  public final TextView deliveryTitleText;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView bonusesText;

  @NonNull
  public final LinearLayout bonusesContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ButtonCompat cancelButton;

  @NonNull
  public final ComponentConnectionErrorBinding errorLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button donationToCourierBtn;

  @NonNull
  public final LinearLayoutCompat courierLayout;

  @NonNull
  public final ButtonCompat orderNowButton;

  @NonNull
  public final OrderActionView orderActionView;

  /**
   * This type is shared with additionalInfoSeparator and trackCourierSeparator, but each of the
   * three wraps a different included view found under its own ID, so each separator can be changed
   * on its own.
   */
  @NonNull
  public final ViewOrderInfoSeparatorBinding orderInfoSeparator;

  @NonNull
  public final OrderProgressStateView orderProgressView;

  @NonNull
  public final ImageView orderStatusImage;

  @NonNull
  public final ImageView orderTypeImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView orderStatusDetailsView;

  @NonNull
  public final ComponentLoadingBinding pbLoading;

  @NonNull
  public final ViewOrderAdditionalInfoBinding additionalInfo;

  @NonNull
  public final ViewOrderInfoSeparatorBinding additionalInfoSeparator;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ViewOrderNumberBinding viewOrderNumber;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final TextView promoCodeText;

  @NonNull
  public final LinearLayout promoCodeContainer;

  @NonNull
  public final Button rateButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerOrderInfoFragmentBinding shimmerLayout;

  @NonNull
  public final ViewOrderToTrackCourierComponentBinding trackCourier;

  @NonNull
  public final ViewOrderInfoSeparatorBinding trackCourierSeparator;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final ImageView yearReviewBanner;

  /**
   * Private, so bind is the only way to get an instance, and bind only reaches this call after
   * every lookup returned a view. Arguments are positional and many share a type such as TextView
   * or LinearLayout, so swapping two of them in the call would still compile but would store the
   * wrong view in a field.
   */
  private FragmentOrderInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ViewOrderAdditionalProductLayoutBinding additionalProductLayout,
      @NonNull LayoutOrderToolbarBinding viewToolbar, @NonNull TextView deliveryTitleText,
      @NonNull LinearLayout deliveryContainer, @NonNull TextView deliveryText,
      @NonNull TextView bonusesText, @NonNull LinearLayout bonusesContainer,
      @NonNull LinearLayout bottomContainer, @NonNull ButtonCompat cancelButton,
      @NonNull ComponentConnectionErrorBinding errorLayout, @NonNull LinearLayout contentLayout,
      @NonNull Button donationToCourierBtn, @NonNull LinearLayoutCompat courierLayout,
      @NonNull ButtonCompat orderNowButton, @NonNull OrderActionView orderActionView,
      @NonNull ViewOrderInfoSeparatorBinding orderInfoSeparator,
      @NonNull OrderProgressStateView orderProgressView, @NonNull ImageView orderStatusImage,
      @NonNull ImageView orderTypeImage, @NonNull TextView statusText,
      @NonNull TextView orderStatusDetailsView, @NonNull ComponentLoadingBinding pbLoading,
      @NonNull ViewOrderAdditionalInfoBinding additionalInfo,
      @NonNull ViewOrderInfoSeparatorBinding additionalInfoSeparator, @NonNull TextView priceText,
      @NonNull LinearLayout priceContainer, @NonNull ViewOrderNumberBinding viewOrderNumber,
      @NonNull TextView paymentText, @NonNull LinearLayout paymentContainer,
      @NonNull TextView promoCodeText, @NonNull LinearLayout promoCodeContainer,
      @NonNull Button rateButton, @NonNull Button retryButton, @NonNull RecyclerView productsList,
      @NonNull NestedScrollView scrollView, @NonNull ShimmerOrderInfoFragmentBinding shimmerLayout,
      @NonNull ViewOrderToTrackCourierComponentBinding trackCourier,
      @NonNull ViewOrderInfoSeparatorBinding trackCourierSeparator,
      @NonNull TextView totalPriceText, @NonNull ImageView yearReviewBanner) {
    this.rootView = rootView;
    this.additionalProductLayout = additionalProductLayout;
    this.viewToolbar = viewToolbar;
    this.deliveryTitleText = deliveryTitleText;
    this.deliveryContainer = deliveryContainer;
    this.deliveryText = deliveryText;
    this.bonusesText = bonusesText;
    this.bonusesContainer = bonusesContainer;
    this.bottomContainer = bottomContainer;
    this.cancelButton = cancelButton;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.donationToCourierBtn = donationToCourierBtn;
    this.courierLayout = courierLayout;
    this.orderNowButton = orderNowButton;
    this.orderActionView = orderActionView;
    this.orderInfoSeparator = orderInfoSeparator;
    this.orderProgressView = orderProgressView;
    this.orderStatusImage = orderStatusImage;
    this.orderTypeImage = orderTypeImage;
    this.statusText = statusText;
    this.orderStatusDetailsView = orderStatusDetailsView;
    this.pbLoading = pbLoading;
    this.additionalInfo = additionalInfo;
    this.additionalInfoSeparator = additionalInfoSeparator;
    this.priceText = priceText;
    this.priceContainer = priceContainer;
    this.viewOrderNumber = viewOrderNumber;
    this.paymentText = paymentText;
    this.paymentContainer = paymentContainer;
    this.promoCodeText = promoCodeText;
    this.promoCodeContainer = promoCodeContainer;
    this.rateButton = rateButton;
    this.retryButton = retryButton;
    this.productsList = productsList;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.trackCourier = trackCourier;
    this.trackCourierSeparator = trackCourierSeparator;
    this.totalPriceText = totalPriceText;
    this.yearReviewBanner = yearReviewBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as FrameLayout by the cast made
    // there.
    return rootView;
  }

  /**
   * Expects an already inflated hierarchy. The cast of rootView to FrameLayout happens only at the
   * end, so a root of another type throws ClassCastException after all lookups have already
   * succeeded.
   */
  @NonNull
  public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block turns into the error message.
    int id;
    // Any break jumps past the return to the throw below. Because the block ends in a return, the
    // code after it runs only when a view is missing.
    missingId: {
      id = 2131361869;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the ID.
      View additionalProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalProductLayout == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view and may throw for its own
      // missing children before this method goes on.
      ViewOrderAdditionalProductLayoutBinding binding_additionalProductLayout = ViewOrderAdditionalProductLayoutBinding.bind(additionalProductLayout);

      id = 2131361907;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      LayoutOrderToolbarBinding binding_viewToolbar = LayoutOrderToolbarBinding.bind(viewToolbar);

      id = 2131361951;
      // The result type is inferred from the variable. A view with the right ID but an unrelated
      // class fails with ClassCastException on this assignment rather than returning null.
      TextView deliveryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleText == null) {
        break missingId;
      }

      id = 2131361952;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = 2131361953;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = 2131361956;
      TextView bonusesText = ViewBindings.findChildViewById(rootView, id);
      if (bonusesText == null) {
        break missingId;
      }

      id = 2131361957;
      LinearLayout bonusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusesContainer == null) {
        break missingId;
      }

      id = 2131361968;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = 2131362083;
      ButtonCompat cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362187;
      // The plain View is only an intermediate, because the field keeps the binding built from it
      // on the following line rather than the view itself.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_errorLayout = ComponentConnectionErrorBinding.bind(errorLayout);

      // Unlike its neighbours this lookup takes its ID from the R class constant instead of a
      // literal, but it behaves the same way and a miss still breaks out with id set.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362287;
      Button donationToCourierBtn = ViewBindings.findChildViewById(rootView, id);
      if (donationToCourierBtn == null) {
        break missingId;
      }

      id = 2131362288;
      LinearLayoutCompat courierLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierLayout == null) {
        break missingId;
      }

      id = 2131362406;
      ButtonCompat orderNowButton = ViewBindings.findChildViewById(rootView, id);
      if (orderNowButton == null) {
        break missingId;
      }

      id = 2131362455;
      OrderActionView orderActionView = ViewBindings.findChildViewById(rootView, id);
      if (orderActionView == null) {
        break missingId;
      }

      id = 2131362456;
      View orderInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoSeparator == null) {
        break missingId;
      }
      ViewOrderInfoSeparatorBinding binding_orderInfoSeparator = ViewOrderInfoSeparatorBinding.bind(orderInfoSeparator);

      id = 2131362457;
      OrderProgressStateView orderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressView == null) {
        break missingId;
      }

      id = 2131362465;
      ImageView orderStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusImage == null) {
        break missingId;
      }

      id = 2131362466;
      ImageView orderTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeImage == null) {
        break missingId;
      }

      id = 2131362467;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131362468;
      TextView orderStatusDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusDetailsView == null) {
        break missingId;
      }

      id = 2131362692;
      // Only the wrapping binding survives into the constructor. The raw view stays reachable
      // through that binding's root.
      View pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_pbLoading = ComponentLoadingBinding.bind(pbLoading);

      id = 2131362860;
      View additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }
      ViewOrderAdditionalInfoBinding binding_additionalInfo = ViewOrderAdditionalInfoBinding.bind(additionalInfo);

      id = 2131362861;
      View additionalInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoSeparator == null) {
        break missingId;
      }
      ViewOrderInfoSeparatorBinding binding_additionalInfoSeparator = ViewOrderInfoSeparatorBinding.bind(additionalInfoSeparator);

      id = 2131362864;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362865;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = 2131362871;
      View viewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderNumber == null) {
        break missingId;
      }
      ViewOrderNumberBinding binding_viewOrderNumber = ViewOrderNumberBinding.bind(viewOrderNumber);

      id = 2131362872;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = 2131362873;
      LinearLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = 2131362875;
      TextView promoCodeText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeText == null) {
        break missingId;
      }

      id = 2131362876;
      LinearLayout promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContainer == null) {
        break missingId;
      }

      id = 2131362878;
      Button rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = 2131362909;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = 2131363041;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = 2131363079;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363154;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerOrderInfoFragmentBinding binding_shimmerLayout = ShimmerOrderInfoFragmentBinding.bind(shimmerLayout);

      id = 2131363451;
      View trackCourier = ViewBindings.findChildViewById(rootView, id);
      if (trackCourier == null) {
        break missingId;
      }
      ViewOrderToTrackCourierComponentBinding binding_trackCourier = ViewOrderToTrackCourierComponentBinding.bind(trackCourier);

      id = 2131363452;
      View trackCourierSeparator = ViewBindings.findChildViewById(rootView, id);
      if (trackCourierSeparator == null) {
        break missingId;
      }
      ViewOrderInfoSeparatorBinding binding_trackCourierSeparator = ViewOrderInfoSeparatorBinding.bind(trackCourierSeparator);

      id = 2131363549;
      TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = 2131363614;
      // The last lookup. Reaching the return below means all 41 references passed to the
      // constructor are non-null.
      ImageView yearReviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (yearReviewBanner == null) {
        break missingId;
      }

      // Each included layout is passed as its binding_ variable, not as the raw view found for it,
      // matching the binding types of the fields.
      return new FragmentOrderInfoBinding((FrameLayout) rootView, binding_additionalProductLayout,
          binding_viewToolbar, deliveryTitleText, deliveryContainer, deliveryText, bonusesText,
          bonusesContainer, bottomContainer, cancelButton, binding_errorLayout, contentLayout,
          donationToCourierBtn, courierLayout, orderNowButton, orderActionView, binding_orderInfoSeparator,
          orderProgressView, orderStatusImage, orderTypeImage, statusText, orderStatusDetailsView,
          binding_pbLoading, binding_additionalInfo, binding_additionalInfoSeparator, priceText,
          priceContainer, binding_viewOrderNumber, paymentText, paymentContainer, promoCodeText,
          promoCodeContainer, rateButton, retryButton, productsList, scrollView,
          binding_shimmerLayout, binding_trackCourier, binding_trackCourierSeparator,
          totalPriceText, yearReviewBanner);
    }
    // Worked case: if the cancel button lookup returns null, the break leaves id holding that
    // button's ID, and getResourceName turns it into the "package:type/entry" name used in the
    // message. An ID unknown to the resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller catching only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
