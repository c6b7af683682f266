/*
 * Wraps a single FrameLayout as a ViewBinding. bind checks the view for null, casts it, and stores
 * it both as the private root and as the public loadingView, so the two always refer to one
 * object.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ComponentLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  private ComponentLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; a root that is not a FrameLayout throws ClassCastException.
    FrameLayout loadingView = (FrameLayout) rootView;

    return new ComponentLoadingBinding((FrameLayout) rootView, loadingView);
  }
}
