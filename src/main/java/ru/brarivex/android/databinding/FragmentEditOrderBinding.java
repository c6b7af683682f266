/*
 * Binds a FrameLayout-rooted tree: a CardView, a divider, a RecyclerView and two text views, plus
 * loading and toolbar children that bind wraps in their own binding classes. Lookups run in a
 * fixed order inside a labelled block. The first null result aborts with a NullPointerException
 * naming its resource, while success hands every reference to the private constructor.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditOrderBinding implements ViewBinding {
  @NonNull
  public final CardView bottomButtonLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final RecyclerView rvAdditionalProducts;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView dateText;

  @NonNull
  private final FrameLayout rootView;

  /**
   * totalText and dateText are both TextView and sit last in this positional list, so their order
   * here must match the assignments below.
   */
  private FragmentEditOrderBinding(@NonNull FrameLayout rootView, @NonNull CardView bottomButtonLayout,
      @NonNull View divider, @NonNull ComponentLoadingBinding loadingIndicator,
      @NonNull RecyclerView rvAdditionalProducts, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView totalText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.divider = divider;
    this.loadingIndicator = loadingIndicator;
    this.rvAdditionalProducts = rvAdditionalProducts;
    this.toolbar = toolbar;
    this.totalText = totalText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the code after the block can report whichever
      // child was missing.
      id = 2131361965;
      CardView bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = 2131361970;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      id = 2131363027;
      RecyclerView rvAdditionalProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionalProducts == null) {
        break missingId;
      }

      id = 2131363433;
      // For example, if this child is missing, id stays 2131363433 and the block is left, so the
      // totalText and dateText lookups are never attempted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131363473;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131363544;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentEditOrderBinding((FrameLayout) rootView, bottomButtonLayout, divider,
          binding_loadingIndicator, rvAdditionalProducts, binding_toolbar, totalText, dateText);
    }
    // Resolves the failing identifier to a name for the message, or throws
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
