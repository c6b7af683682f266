/*
 * Holds only a LinearLayout root field and returns it from getRoot. The class declares no
 * child-view fields and no bind or inflate method.
 */
package ru.brarivex.android.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRestrantWorkTimeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
