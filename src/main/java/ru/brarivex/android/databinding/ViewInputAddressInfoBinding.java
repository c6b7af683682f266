/*
 * Exposes a RelativeLayout as the root of a view binding; getRoot returns the stored rootLayout
 * field as it is.
 */
package ru.brarivex.android.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewInputAddressInfoBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
