/*
 * Holds direct references to the child views of a cart screen layout whose root is a FrameLayout,
 * so callers reach them as final fields instead of repeated lookups. The static bind method is the
 * only way to build an instance. It searches the given root for each required child by resource
 * ID. It wraps four of them (toolbar, eco options, loading component and loading view) in their
 * own nested bindings, then passes everything to the private constructor. If any child is absent,
 * bind stops at that child and throws a NullPointerException naming its resource; otherwise
 * getRoot hands back the root it was given.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TouchViewConstrained;
import ru.brarivex.android.view.component.ds.InformerComponent;
import ru.brarivex.android.view.util.RecyclerWithIndicator;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Root passed to bind, stored as a FrameLayout; it is reachable only through getRoot, not as a
   * public field.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final AppCompatButton button;

  @NonNull public final LinearLayout contentContainer;

  @NonNull public final EditText editText;

  @NonNull public final LinearLayout extraLayout;

  @NonNull public final RecyclerWithIndicator indicatorRecycler;

  @NonNull public final InformerComponent informer;

  /**
   * A nested binding built from the child view found by ID, so its own children are reached
   * through this object rather than through a raw View.
   */
  @NonNull public final ViewLoadingComponentBinding loadingView;

  @NonNull public final ComponentLoadingBinding loadingComponent;

  @NonNull public final ComponentEcoOptionsBinding ecoOptions;

  /**
   * Also a nested binding; it is built during bind right after the toolbar lookup succeeds.
   */
  @NonNull public final LayoutToolbarBinding toolbar;

  @NonNull public final AppCompatTextView footerText;

  @NonNull public final LinearLayout footerLayout;

  @NonNull public final RecyclerView recyclerFirst;

  @NonNull public final RecyclerView recyclerSecond;

  @NonNull public final RecyclerView recyclerThird;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final View separator;

  @NonNull public final ImageView image;

  @NonNull public final AppCompatImageView imageFirst;

  @NonNull public final AppCompatImageView imageSecond;

  @NonNull public final AppCompatTextView textFirst;

  @NonNull public final AppCompatTextView textSecond;

  @NonNull public final AppCompatTextView textThird;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TouchViewConstrained touchView;

  @NonNull public final LinearLayout footerLayout2;

  @NonNull public final TextView totalText;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null.
   * The parameter order differs from the lookup order in bind, so a new view must be added at
   * matching positions in both the parameter list and the constructor call.
   */
  private FragmentCartBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull LinearLayout contentContainer, @NonNull EditText editText,
      @NonNull LinearLayout extraLayout, @NonNull RecyclerWithIndicator indicatorRecycler,
      @NonNull InformerComponent informer, @NonNull ViewLoadingComponentBinding loadingView,
      @NonNull ComponentLoadingBinding loadingComponent,
      @NonNull ComponentEcoOptionsBinding ecoOptions, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView footerText, @NonNull LinearLayout footerLayout,
      @NonNull RecyclerView recyclerFirst, @NonNull RecyclerView recyclerSecond,
      @NonNull RecyclerView recyclerThird, @NonNull NestedScrollView scrollView,
      @NonNull View separator, @NonNull ImageView image, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TouchViewConstrained touchView, @NonNull LinearLayout footerLayout2,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.button = button;
    this.contentContainer = contentContainer;
    this.editText = editText;
    this.extraLayout = extraLayout;
    this.indicatorRecycler = indicatorRecycler;
    this.informer = informer;
    this.loadingView = loadingView;
    this.loadingComponent = loadingComponent;
    this.ecoOptions = ecoOptions;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.scrollView = scrollView;
    this.separator = separator;
    this.image = image;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.touchView = touchView;
    this.footerLayout2 = footerLayout2;
    this.totalText = totalText;
  }

  /**
   * Satisfies ViewBinding; the FrameLayout return type narrows the interface's View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing ID is reported below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, so
    // the code after the block knows which one to report; a full successful run returns from
    // inside and never reaches the throw.
    missingId: {
      id = 2131361907;
      // findChildViewById searches the views below rootView, not rootView itself, so children may
      // sit at any depth of the layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs immediately; if it throws for one of the toolbar's own children, that
      // exception leaves this method directly instead of going through the message below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131361929;
      // findChildViewById is generic, so the result is assigned to the declared type without an
      // explicit cast; a view of another class under this ID fails here with ClassCastException,
      // not with the missing-view message.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131361998;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362038;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362189;
      View ecoOptions = ViewBindings.findChildViewById(rootView, id);
      if (ecoOptions == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      ComponentEcoOptionsBinding binding_ecoOptions = ComponentEcoOptionsBinding.bind(ecoOptions);

      id = 2131362207;
      TouchViewConstrained touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = 2131362346;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362443;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = 2131362444;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131362445;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = 2131362446;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131362447;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131362448;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the raw view is checked for null first, then wrapped in its
      // own binding.
      ComponentLoadingBinding binding_loadingComponent = ComponentLoadingBinding.bind(loadingComponent);

      id = 2131362693;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // This second loading binding is a different type from the one above; each ID must map to
      // the layout its binding class expects.
      ViewLoadingComponentBinding binding_loadingView = ViewLoadingComponentBinding.bind(loadingView);

      id = 2131362962;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131362965;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362966;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362967;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363011;
      InformerComponent informer = ViewBindings.findChildViewById(rootView, id);
      if (informer == null) {
        break missingId;
      }

      id = 2131363027;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = 2131363039;
      RecyclerView recyclerSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      id = 2131363041;
      RecyclerView recyclerThird = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThird == null) {
        break missingId;
      }

      id = 2131363044;
      RecyclerWithIndicator indicatorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecycler == null) {
        break missingId;
      }

      id = 2131363515;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363547;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131363581;
      LinearLayout footerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout2 == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only here, after every lookup, so a root of
      // another type passes all checks first and then fails with ClassCastException.
      return new FragmentCartBinding((FrameLayout) rootView, button, contentContainer, editText,
          extraLayout, indicatorRecycler, informer, binding_loadingView, binding_loadingComponent,
          binding_ecoOptions, binding_toolbar, footerText, footerLayout, recyclerFirst,
          recyclerSecond, recyclerThird, scrollView, separator, image, imageFirst, imageSecond,
          textFirst, textSecond, textThird, titleText, subtitleText, touchView, footerLayout2,
          totalText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding; the
    // message ends with the resource name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
