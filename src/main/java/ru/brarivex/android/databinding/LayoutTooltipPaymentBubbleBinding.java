/*
 * Holds a ConstraintLayout root and returns it through the ViewBinding getRoot contract; the class
 * declares no inflate or bind method.
 */
package ru.brarivex.android.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTooltipPaymentBubbleBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
