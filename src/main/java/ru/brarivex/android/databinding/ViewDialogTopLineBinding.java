/*
 * Wraps a layout whose root is a CardView with no bound children, built through bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewDialogTopLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  private ViewDialogTopLineBinding(@NonNull CardView rootCard) {
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * bind checks for null explicitly so a null root fails here with the message rootView, not later
   * inside the cast or getRoot.
   */
  @NonNull
  public static ViewDialogTopLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a CardView.
    return new ViewDialogTopLineBinding((CardView) rootView);
  }
}
