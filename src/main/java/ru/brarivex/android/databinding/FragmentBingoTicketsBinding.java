/*
 * Binds a layout made of an included toolbar, an included loading layout and a list, all under a
 * RelativeLayout root. bind resolves them in that order and wraps each include in its own binding
 * as soon as it is found. The first child not found ends the lookups with a NullPointerException
 * naming its resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBingoTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only way to build one, so all three fields have passed a null check.
   */
  private FragmentBingoTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ComponentLoadingBinding loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBingoTicketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362668;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's own bind, which runs before the
      // remaining lookups.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131362692;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = 2131362989;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a RelativeLayout.
      return new FragmentBingoTicketsBinding((RelativeLayout) rootView, binding_toolbar,
          binding_loading, recyclerView);
    }
    // Example: if the toolbar include is found but no view has id 2131362692, id is left at that
    // value and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
