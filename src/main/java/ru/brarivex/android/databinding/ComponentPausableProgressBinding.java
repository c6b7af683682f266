/*
 * Exposes a FrameLayout through getRoot, returning whatever the non-final rootView field currently
 * holds.
 */
package ru.brarivex.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ComponentPausableProgressBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
