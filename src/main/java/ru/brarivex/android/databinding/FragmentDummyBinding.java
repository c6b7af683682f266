/*
 * Implements ViewBinding with nothing but a FrameLayout root field, which getRoot returns
 * unchanged.
 */
package ru.brarivex.android.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentDummyBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
