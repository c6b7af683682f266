/*
 * Wraps a layout whose root is a FrameLayout with no bound children; bind rejects a null root and
 * then casts it to FrameLayout.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewLoadingProhibitionInteractionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  private ViewLoadingProhibitionInteractionBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * A null root fails right away with a NullPointerException carrying rootView as its message; a
   * root of another type fails at the cast with ClassCastException.
   */
  @NonNull
  public static ViewLoadingProhibitionInteractionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLoadingProhibitionInteractionBinding((FrameLayout) rootView);
  }
}
