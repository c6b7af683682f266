/*
 * Binds a view tree whose root must be a LinearLayout: bind checks each required child by resource
 * id in order and wraps two included sub-layouts in ComponentUpdateAppBinding and
 * ViewLoyaltyIconBinding. It then hands all of them to the private constructor.
 * FragmentCatalogBinding.bind calls this bind on its included header view, so a child missing here
 * surfaces as an exception out of that outer bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.ds.InformerComponent;
import ru.brarivex.android.view.util.PromoPager;

/**
 * Основной биндинг шапки для экрана каталога.
 */
public final class FragmentCatalogHeaderBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of FragmentCatalogBinding and
   * FragmentCartItemBinding, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final CardView searchCard;

  /**
   * The cast in bind requires an EditText or subclass under this id; a plain TextView there would
   * throw ClassCastException.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final ImageView menuIndicator;

  /**
   * Custom component types, here and in rvPromoPages, must match exactly or be subclasses for
   * bind's assignment to succeed.
   */
  @NonNull
  public final InformerComponent minAmountInformer;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final PromoPager rvPromoPages;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nested binding built from the included view under its id; loyaltyIcon below works the same
   * way.
   */
  @NonNull
  public final ComponentUpdateAppBinding updateApp;

  @NonNull
  public final ViewLoyaltyIconBinding loyaltyIcon;

  /**
   * Private, so only bind creates instances; titleText and subtitleText, and the several
   * LinearLayout parameters, share types and would still compile if swapped, so keep bind's
   * argument order aligned.
   */
  private FragmentCatalogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout topBar, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout searchBar, @NonNull CardView searchCard,
      @NonNull EditText searchInput, @NonNull NestedScrollView scrollView,
      @NonNull ImageView logoImage, @NonNull LinearLayout layoutAddress, @NonNull ImageView menuIndicator,
      @NonNull InformerComponent minAmountInformer, @NonNull LinearLayout categoriesLayout,
      @NonNull PromoPager rvPromoPages, @NonNull LinearLayout footerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ComponentUpdateAppBinding updateApp, @NonNull ViewLoyaltyIconBinding loyaltyIcon) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.contentLayout = contentLayout;
    this.searchBar = searchBar;
    this.searchCard = searchCard;
    this.searchInput = searchInput;
    this.scrollView = scrollView;
    this.logoImage = logoImage;
    this.layoutAddress = layoutAddress;
    this.menuIndicator = menuIndicator;
    this.minAmountInformer = minAmountInformer;
    this.categoriesLayout = categoriesLayout;
    this.rvPromoPages = rvPromoPages;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.updateApp = updateApp;
    this.loyaltyIcon = loyaltyIcon;
  }

  /**
   * Returns the LinearLayout passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a LinearLayout containing every required child; each lookup searches
   * from this root, so when called from FragmentCatalogBinding the search covers only the header
   * subtree.
   */
  @NonNull
  public static FragmentCatalogHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // As in the other bindings, id is set before each lookup so that a break leaves the failing
      // id for the message.
      id = 2131361879;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131362019;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362034;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = 2131362040;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = 2131362350;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131362495;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362513;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362644;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = 2131362768;
      ImageView menuIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuIndicator == null) {
        break missingId;
      }

      id = 2131362777;
      InformerComponent minAmountInformer = ViewBindings.findChildViewById(rootView, id);
      if (minAmountInformer == null) {
        break missingId;
      }

      id = 2131362964;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = 2131363043;
      PromoPager rvPromoPages = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoPages == null) {
        break missingId;
      }

      id = 2131363090;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363465;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363488;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363559;
      View updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null; its
      // exceptions are not caught and pass straight through.
      ComponentUpdateAppBinding binding_updateApp = ComponentUpdateAppBinding.bind(updateApp);

      id = 2131363577;
      View loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }
      ViewLoyaltyIconBinding binding_loyaltyIcon = ViewLoyaltyIconBinding.bind(loyaltyIcon);

      // The root cast comes last, after every child has been found, so a non-LinearLayout root
      // fails with ClassCastException only here.
      return new FragmentCatalogHeaderBinding((LinearLayout) rootView, topBar, contentLayout,
          searchBar, searchCard, searchInput, scrollView, logoImage, layoutAddress, menuIndicator,
          minAmountInformer, categoriesLayout, rvPromoPages, footerLayout, titleText, subtitleText,
          binding_updateApp, binding_loyaltyIcon);
    }
    // Names the id that broke out of the block; getResourceName would throw
    // Resources.NotFoundException instead if the id were unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
