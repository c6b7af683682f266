/*
 * Holds only a View root field and returns it from getRoot. There are no children, no bind and no
 * inflate.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSeparatorBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
