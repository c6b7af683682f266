/*
 * Implements ViewBinding with only a LinearLayout root field, which getRoot returns without any
 * cast.
 */
package ru.brarivex.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ComponentRatingSelectorBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
