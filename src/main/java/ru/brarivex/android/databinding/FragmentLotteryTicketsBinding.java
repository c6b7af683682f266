/*
 * Binds a ticket list screen rooted in a RelativeLayout. bind finds the loading include, the
 * toolbar include and a RecyclerView, and wraps both includes in their own binding classes. It
 * returns them in a new instance, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class FragmentLotteryTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * loading and toolbar are bindings of included layouts rather than views; their inner views are
   * reached through those objects.
   */
  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLotteryTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentLoadingBinding loading, @NonNull LayoutToolbarBinding toolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryTicketsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before toolbar and recyclerView are looked up, so a failure inside it
      // surfaces ahead of either of those ids.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // This id is recyclerView in mixed case, unlike the snake_case ids above; the field takes
      // the same name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLotteryTicketsBinding((RelativeLayout) rootView, binding_loading,
          binding_toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
