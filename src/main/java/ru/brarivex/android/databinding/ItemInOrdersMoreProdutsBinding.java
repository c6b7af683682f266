/*
 * Implements the ViewBinding contract with an AppCompatTextView root, which getRoot returns from
 * rootView.
 */
package ru.brarivex.android.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemInOrdersMoreProdutsBinding implements ViewBinding {
  private AppCompatTextView rootView;

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
