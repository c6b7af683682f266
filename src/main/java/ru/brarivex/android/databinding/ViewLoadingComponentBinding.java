/*
 * Wraps a layout whose root is a FrameLayout with no bound children; bind checks the root for null
 * and casts it.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadingComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  private ViewLoadingComponentBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewLoadingComponentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a FrameLayout; a null root was already
    // rejected above with the message rootView.
    return new ViewLoadingComponentBinding((FrameLayout) rootView);
  }
}
