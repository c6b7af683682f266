/*
 * Exposes a FrameLayout as the root of a view binding; getRoot returns the stored rootLayout field
 * as it is.
 */
package ru.brarivex.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewEditTextForDonationBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
