/*
 * Exposes a LinearLayout through getRoot, returning the current value of the non-final rootView
 * field.
 */
package ru.brarivex.android.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ComponentProductNutrientsBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
