/*
 * Binds eight child views under a RelativeLayout root: an included toolbar, a text, a button
 * container, a LoadingButton, a hint, an included shimmer layout, a scroll view and a list. bind
 * finds them in that order and wraps the two included layouts in their own bindings. It then
 * builds the binding through the private constructor. The first missing child ends the search with
 * a NullPointerException that names its resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.util.LoadingButton;

/**
 * Handle on the card hint screen's views. It is created only through bind, so every field is
 * non-null.
 */
public final class FragmentCardInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView text;

  /**
   * A LinearLayout container, not a Button widget; the LoadingButton is held separately.
   */
  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final TextView hint;

  /**
   * Binding for the included shimmer layout; its inner views are reached through it.
   */
  @NonNull
  public final ShimmerBonusCardListBinding shimmer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order must match the call in bind, because text and hint share the type TextView and
   * a swap would still compile.
   */
  private FragmentCardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView text,
      @NonNull LinearLayout button, @NonNull LoadingButton loadingButton, @NonNull TextView hint,
      @NonNull ShimmerBonusCardListBinding shimmer, @NonNull ScrollView scrollView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.text = text;
    this.button = button;
    this.loadingButton = loadingButton;
    this.hint = hint;
    this.shimmer = shimmer;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path knows which view was absent.
    int id;
    // A break from any check skips straight to the exception after the block, so only the first
    // missing view in this order is reported.
    missingId: {
      id = 2131361907;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131361938;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131362099;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362101;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = 2131362102;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131362682;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The local name differs from the field, but this binding is what the constructor stores as
      // shimmer.
      ShimmerBonusCardListBinding binding_offerShimmerLayout = ShimmerBonusCardListBinding.bind(shimmer);

      id = 2131362897;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362989;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentCardInfoBinding((RelativeLayout) rootView, binding_toolbar, text, button,
          loadingButton, hint, binding_offerShimmerLayout, scrollView, recyclerView);
    }
    // Example: if the toolbar include is found but no view has id 2131361938, id stays 2131361938
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
