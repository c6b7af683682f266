/*
 * Exposes a CardView as the root of a view binding; getRoot returns the stored rootCard field as
 * it is.
 */
package ru.brarivex.android.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewDialogTopLineLightBinding implements ViewBinding {
  @NonNull
  private CardView rootCard;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }
}
