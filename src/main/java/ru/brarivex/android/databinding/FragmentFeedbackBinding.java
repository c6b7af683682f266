/*
 * Implements ViewBinding with a single RelativeLayout root field, which getRoot returns as it is.
 */
package ru.brarivex.android.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbackBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
