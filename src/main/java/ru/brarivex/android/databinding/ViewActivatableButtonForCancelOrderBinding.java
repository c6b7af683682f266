/*
 * Exposes a Button as the root of a view binding; getRoot returns the stored button field as it
 * is.
 */
package ru.brarivex.android.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewActivatableButtonForCancelOrderBinding implements ViewBinding {
  @NonNull
  private Button button;

  @Override
  @NonNull
  public Button getRoot() {
    return button;
  }
}
