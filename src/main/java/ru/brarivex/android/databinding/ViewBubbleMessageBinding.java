/*
 * Exposes a ConstraintLayout as the root of a view binding; getRoot returns the stored rootLayout
 * field as it is.
 */
package ru.brarivex.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewBubbleMessageBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
