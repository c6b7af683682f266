/*
 * Binds the catalog search dialog under a FrameLayout root. It exposes the query field and clear
 * icon, the history section, two RecyclerViews, an empty-list message, a shimmer placeholder
 * wrapped in its own binding, and several layouts. bind walks twelve lookups in fixed order. A
 * null at any step jumps past the constructor call to the error that names that step's id, so a
 * caller gets either every field set or an exception. The instance keeps only the references it
 * was given and does no further work.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogCatalogSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as plain EditText, so any EditText subclass found at this id also fits the lookup.
   */
  @NonNull
  public final EditText etQuery;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the binding of the included shimmer layout rather than the included View that bind
   * found.
   */
  @NonNull
  public final LayoutCatalogSearchShimmerBinding shimmerBinding;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvEmptyListMessage;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final View topLine;

  /**
   * The parameter order must match the argument order in bind. resultsRecyclerView and rvItems
   * share a type, as do tvEmptyListMessage and tvHistoryTitle, so swapped arguments would still
   * compile and label the wrong views.
   */
  private DialogCatalogSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout contentLayout,
      @NonNull EditText etQuery, @NonNull ImageView clearIcon, @NonNull LinearLayout layoutHistory,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutCatalogSearchShimmerBinding shimmerBinding,
      @NonNull RecyclerView resultsRecyclerView, @NonNull RecyclerView rvItems,
      @NonNull TextView tvEmptyListMessage, @NonNull TextView tvHistoryTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
    this.etQuery = etQuery;
    this.clearIcon = clearIcon;
    this.layoutHistory = layoutHistory;
    this.nestedScrollView = nestedScrollView;
    this.shimmerBinding = shimmerBinding;
    this.resultsRecyclerView = resultsRecyclerView;
    this.rvItems = rvItems;
    this.tvEmptyListMessage = tvEmptyListMessage;
    this.tvHistoryTitle = tvHistoryTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups stop at the first failure: if both etQuery and rvItems are absent, only the etQuery id
   * is reported, and restoring it can reveal the next missing view on the following run.
   */
  @NonNull
  public static DialogCatalogSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362207;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362347;
      EditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = 2131362618;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131362655;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131362667;
      View shimmerBinding = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBinding == null) {
        break missingId;
      }
      // Binding the shimmer layout here, before the RecyclerViews are looked up, means an
      // exception from it ends bind even if later views are also missing.
      LayoutCatalogSearchShimmerBinding bindingIncludeShimmer = LayoutCatalogSearchShimmerBinding.bind(shimmerBinding);

      // The two RecyclerViews are found by separate ids. Swapping them in the layout would swap
      // resultsRecyclerView and rvItems for callers without any error.
      id = 2131363035;
      RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = 2131363037;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = 2131363493;
      TextView tvEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListMessage == null) {
        break missingId;
      }

      id = 2131363499;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // topLine is a plain View field, so its lookup places no type requirement beyond View; any
      // view with this id satisfies it.
      id = 2131363574;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new DialogCatalogSearchBinding((FrameLayout) rootView, actionsLayout, contentLayout,
          etQuery, clearIcon, layoutHistory, nestedScrollView, bindingIncludeShimmer, resultsRecyclerView,
          rvItems, tvEmptyListMessage, tvHistoryTitle, topLine);
    }
    // Resolves the numeric id to its resource name for the message; for example, breaking at the
    // tvHistoryTitle step leaves id at 2131363499, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
