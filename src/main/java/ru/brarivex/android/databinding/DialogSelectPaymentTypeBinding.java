/*
 * Binds a dialog layout with a FrameLayout root that holds a scroll view, a shimmer loading view
 * and a RecyclerView. bind resolves five ids in turn and stops at the first one not found with a
 * NullPointerException naming it. Otherwise it builds the binding through the private constructor,
 * and getRoot returns the root that was passed in.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class DialogSelectPaymentTypeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout containerDialog;

  public final NestedScrollView layoutScroll;

  public final ShimmerFrameLayout loadingShimmerView;

  public final RecyclerView recyclerView;

  public final View view;

  private DialogSelectPaymentTypeBinding(FrameLayout rootView,
      FrameLayout containerDialog, NestedScrollView layoutScroll,
      ShimmerFrameLayout loadingShimmerView, RecyclerView recyclerView, View view) {
    this.rootView = rootView;
    this.containerDialog = containerDialog;
    this.layoutScroll = layoutScroll;
    this.loadingShimmerView = loadingShimmerView;
    this.recyclerView = recyclerView;
    this.view = view;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSelectPaymentTypeBinding bind(View rootView) {
    int id;
    missingId: {
      // Each binding looks ids up only under its own root, so this id can be a FrameLayout here
      // while other layouts in this package bind it to other view types.
      id = 2131362207;
      FrameLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = 2131362691;
      ShimmerFrameLayout loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      id = 2131363040;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363574;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogSelectPaymentTypeBinding((FrameLayout) rootView, containerDialog, layoutScroll,
          loadingShimmerView, recyclerView, view);
    }
    // Only the first missing id in lookup order is reported. For example, if both the shimmer and
    // the RecyclerView are absent, the message names the resource for 2131362691, because that
    // lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
