/*
 * Holds only a FrameLayout root field and returns it from getRoot. The class declares no
 * child-view fields and no bind or inflate method.
 */
package ru.brarivex.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOrderStateSeparatorBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
