/*
 * Binds a view tree whose root must be a ConstraintLayout: the static bind looks up each required
 * child by resource id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that resource. When every lookup succeeds, the found views go to
 * the private constructor, which stores each in a public final field. Three nested bindings built
 * from included sub-layouts go along with them. Callers thus get either a fully populated binding
 * or an exception, never a partly filled one, and getRoot hands back the same root object that was
 * passed to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import ru.brarivex.android.view.component.ProductScoresAndInfoComponent;
import ru.brarivex.android.view.component.TouchViewConstrained;
import ru.brarivex.android.view.fragment.DiscountTimerView;

/**
 * Биндинг итемов корзины.
 */
public final class FragmentCartItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very object given to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout bottomButtons;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView lvAttractiveOffersTitle;

  @NonNull
  public final TextView countText;

  /**
   * Holds a nested binding rather than a view; bind builds it by passing the included view found
   * under this slot's id to ComponentExcludeIngredientsBinding.bind.
   */
  @NonNull
  public final ComponentExcludeIngredientsBinding ingredients;

  /**
   * Also a nested binding, but of ComponentIncludeIngredientsBinding, while ingredients above
   * holds the exclude variant, so the two field names do not mirror their binding types.
   */
  @NonNull
  public final ComponentIncludeIngredientsBinding productConsist;

  /**
   * Found by its own id lookup in bind, unlike the field of the same name in
   * FragmentCatalogBinding, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ProductScoresAndInfoComponent scoresAndInfo;

  @NonNull
  public final TouchViewConstrained touchView;

  @NonNull
  public final FlexboxLayout tagsFlexbox;

  @NonNull
  public final FlexboxLayout lvAttractiveOffers;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLoader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout notificationBubble;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, as are separatorTop and viewBottomPadding, so bind accepts a view of any
   * class under these ids without a ClassCastException.
   */
  @NonNull
  public final View space;

  @NonNull
  public final DiscountTimerView timer;

  /**
   * Third nested binding, built by wrapping the included view found under its id with
   * ViewDialogTopLineBinding.bind.
   */
  @NonNull
  public final ViewDialogTopLineBinding topLine;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View viewBottomPadding;

  @NonNull
  public final ImageView sivProduct;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductStopsInfo;

  @NonNull
  public final LinearLayout linearStartAdd;

  @NonNull
  public final LinearLayout linearStartRemove;

  @NonNull
  public final LinearLayout productContent;

  @NonNull
  public final FrameLayout layoutCartButtonsLoading;

  @NonNull
  public final LinearLayout catalogCartLayout;

  @NonNull
  public final TextView tvProductBrand;

  @NonNull
  public final TextView attractiveOffersTitle;

  /**
   * Private, so bind is the only way to create an instance. Parameter order must match bind's
   * final argument list exactly; many neighbours share a type, such as the runs of TextView and
   * LinearLayout, so swapping two would still compile yet wire a view to the wrong field.
   */
  private FragmentCartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imageView,
      @NonNull TextView titleView, @NonNull FrameLayout bottomButtons,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout contentLayout,
      @NonNull TextView priceText, @NonNull TextView lvAttractiveOffersTitle, @NonNull TextView countText,
      @NonNull ComponentExcludeIngredientsBinding ingredients,
      @NonNull ComponentIncludeIngredientsBinding productConsist,
      @NonNull ConstraintLayout constraintContainer,
      @NonNull ProductScoresAndInfoComponent scoresAndInfo, @NonNull TouchViewConstrained touchView,
      @NonNull FlexboxLayout tagsFlexbox, @NonNull FlexboxLayout lvAttractiveOffers,
      @NonNull LinearLayout rowLayout, @NonNull LinearLayout summaryLayout,
      @NonNull ShimmerFrameLayout shimmerLoader, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout notificationBubble, @NonNull RelativeLayout relativeLayout,
      @NonNull FrameLayout topFrame, @NonNull RecyclerView recyclerView,
      @NonNull View space, @NonNull DiscountTimerView timer,
      @NonNull ViewDialogTopLineBinding topLine, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull TextView footerText, @NonNull View separatorTop, @NonNull View viewBottomPadding,
      @NonNull ImageView sivProduct, @NonNull TextView tvProductCount, @NonNull TextView tvProductStopsInfo, @NonNull LinearLayout linearStartAdd, @NonNull LinearLayout linearStartRemove, @NonNull LinearLayout productContent, @NonNull FrameLayout layoutCartButtonsLoading, @NonNull LinearLayout catalogCartLayout, @NonNull TextView tvProductBrand, @NonNull TextView attractiveOffersTitle) {
    // Stores run in a different order from the parameters; that has no effect because each is an
    // independent final-field assignment, but every final field must be assigned exactly once here
    // or the class fails to compile.
    this.linearStartAdd = linearStartAdd;
    this.linearStartRemove = linearStartRemove;
    this.productContent = productContent;
    this.layoutCartButtonsLoading = layoutCartButtonsLoading;
    this.catalogCartLayout = catalogCartLayout;
    this.tvProductBrand = tvProductBrand;
    this.attractiveOffersTitle = attractiveOffersTitle;
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.titleView = titleView;
    this.bottomButtons = bottomButtons;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.lvAttractiveOffersTitle = lvAttractiveOffersTitle;
    this.countText = countText;
    this.ingredients = ingredients;
    this.productConsist = productConsist;
    this.constraintContainer = constraintContainer;
    this.scoresAndInfo = scoresAndInfo;
    this.touchView = touchView;
    this.tagsFlexbox = tagsFlexbox;
    this.lvAttractiveOffers = lvAttractiveOffers;
    this.rowLayout = rowLayout;
    this.summaryLayout = summaryLayout;
    this.shimmerLoader = shimmerLoader;
    this.scrollView = scrollView;
    this.notificationBubble = notificationBubble;
    this.relativeLayout = relativeLayout;
    this.topFrame = topFrame;
    this.recyclerView = recyclerView;
    this.space = space;
    this.timer = timer;
    this.topLine = topLine;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.separatorTop = separatorTop;
    this.viewBottomPadding = viewBottomPadding;
    this.sivProduct = sivProduct;
    this.tvProductCount = tvProductCount;
    this.tvProductStopsInfo = tvProductStopsInfo;
  }

  /**
   * Returns the same object passed to bind, already typed as ConstraintLayout through the cast
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every required child; a missing child
   * yields the NullPointerException below, while a child or root of the wrong class yields
   * ClassCastException instead. No static state is touched, so calling it twice on the same tree
   * gives two independent binding objects over the same views.
   */
  @NonNull
  public static FragmentCartItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Java labels and local variables live in separate namespaces, so this label and the String
    // missingId after the block do not clash. The block ends in return on success, so the code
    // after it runs only through a break.
    missingId: {
      // id is set before each lookup so that, on break, it still holds the id that failed; for
      // example, if this first child is absent, the block exits here and getResourceName later
      // receives this very value.
      id = 2131361966;
      // findChildViewById is generic, so assigning its result to a FrameLayout inserts a cast; a
      // view found under this id but of another class throws ClassCastException here, outside the
      // missing-view path.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131362047;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362049;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362134;
      FrameLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = 2131362135;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362136;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362137;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362138;
      TextView lvAttractiveOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvAttractiveOffersTitle == null) {
        break missingId;
      }

      id = 2131362140;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131362190;
      // Fetched as a plain View because it is only the root of an included layout; typed access to
      // its children comes from the binding built next.
      View ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // is not caught here and leaves this bind directly, before later ids are checked.
      ComponentExcludeIngredientsBinding binding_excludeIngredients = ComponentExcludeIngredientsBinding.bind(ingredients);

      id = 2131362191;
      View productConsist = ViewBindings.findChildViewById(rootView, id);
      if (productConsist == null) {
        break missingId;
      }
      // Same wrapping for the second included layout, later stored in productConsist.
      ComponentIncludeIngredientsBinding binding_includeIngredients = ComponentIncludeIngredientsBinding.bind(productConsist);

      id = 2131362195;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = 2131362196;
      // The assignment's cast requires this view to be a ProductScoresAndInfoComponent or a
      // subclass; the same holds for touchView and timer below.
      ProductScoresAndInfoComponent scoresAndInfo = ViewBindings.findChildViewById(rootView, id);
      if (scoresAndInfo == null) {
        break missingId;
      }

      id = 2131362207;
      TouchViewConstrained touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = 2131362435;
      FlexboxLayout tagsFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (tagsFlexbox == null) {
        break missingId;
      }

      id = 2131362440;
      FlexboxLayout lvAttractiveOffers = ViewBindings.findChildViewById(rootView, id);
      if (lvAttractiveOffers == null) {
        break missingId;
      }

      id = 2131362485;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = 2131362648;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131362649;
      ShimmerFrameLayout shimmerLoader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoader == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362843;
      LinearLayout notificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (notificationBubble == null) {
        break missingId;
      }

      id = 2131362938;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131362939;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131363033;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363182;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = 2131363418;
      DiscountTimerView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = 2131363439;
      // Same include pattern as ingredients: found as a plain View, then wrapped by
      // ViewDialogTopLineBinding.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363468;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363521;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363522;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363525;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131363526;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363574;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = 2131363575;
      View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding == null) {
        break missingId;
      }

      id = 2131363592;
      ImageView sivProduct = ViewBindings.findChildViewById(rootView, id);
      if (sivProduct == null) {
        break missingId;
      }

      // From here on ids come from R.id constants instead of numeric literals; both are int
      // resource ids and feed the same break-and-report path.
      id = ru.brarivex.android.R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.tvProductStopsInfo;
      TextView tvProductStopsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStopsInfo == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.linearStartAdd;
      LinearLayout linearStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearStartAdd == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.linearStartRemove;
      LinearLayout linearStartRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearStartRemove == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.productContent;
      LinearLayout productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.layoutCartButtonsLoading;
      FrameLayout layoutCartButtonsLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartButtonsLoading == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.catalogCartLayout;
      LinearLayout catalogCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogCartLayout == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.tvProductBrand;
      TextView tvProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrand == null) {
        break missingId;
      }

      // Last check: reaching the return below means every required child was found.
      id = ru.brarivex.android.R.id.attractiveOffersTitle;
      TextView attractiveOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (attractiveOffersTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong class with every
      // child present fails with ClassCastException at this point; arguments must line up with the
      // constructor's parameter order.
      return new FragmentCartItemBinding((ConstraintLayout) rootView, frameContainer, imageView,
          titleView, bottomButtons, actionButton, contentLayout, priceText, lvAttractiveOffersTitle, countText,
          binding_excludeIngredients, binding_includeIngredients, constraintContainer,
          scoresAndInfo, touchView, tagsFlexbox, lvAttractiveOffers, rowLayout, summaryLayout,
          shimmerLoader, scrollView, notificationBubble, relativeLayout, topFrame, recyclerView,
          space, timer, binding_topLine, labelText, valueText, subtitleText,
          captionText, footerText, separatorTop, viewBottomPadding, sivProduct, tvProductCount, tvProductStopsInfo, linearStartAdd, linearStartRemove, productContent, layoutCartButtonsLoading, catalogCartLayout, tvProductBrand, attractiveOffersTitle);
    }
    // Turns the failing id into its resource name, of the form package:type/entry, such as one
    // ending in id/tvProductCount when that child is missing; an id unknown to the resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the message is the fixed prefix
    // followed by the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
