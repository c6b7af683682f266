/*
 * Exposes a FrameLayout held in its rootView field as the binding's root view through the
 * ViewBinding interface.
 */
package ru.brarivex.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentCartCompensationBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
