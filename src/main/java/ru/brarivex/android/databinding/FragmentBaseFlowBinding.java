/*
 * Wraps a FrameLayout as a binding root; it has no lookups, and its public constructor takes the
 * root directly.
 */
package ru.brarivex.android.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBaseFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public FragmentBaseFlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
