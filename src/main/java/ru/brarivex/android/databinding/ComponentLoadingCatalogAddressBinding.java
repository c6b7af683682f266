/*
 * Wraps one FrameLayout as a ViewBinding and also exposes the root as loadingContainer. bind has
 * no child lookups, so it has only two failures: a null view throws NullPointerException with the
 * message rootView, and a view of another class throws ClassCastException.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ComponentLoadingCatalogAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingContainer;

  private ComponentLoadingCatalogAddressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoadingCatalogAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout loadingContainer = (FrameLayout) rootView;

    return new ComponentLoadingCatalogAddressBinding((FrameLayout) rootView, loadingContainer);
  }
}
