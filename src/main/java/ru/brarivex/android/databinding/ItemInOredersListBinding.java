/*
 * Implements the ViewBinding contract with an AppCompatImageView root, which getRoot returns from
 * rootView.
 */
package ru.brarivex.android.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemInOredersListBinding implements ViewBinding {
  private AppCompatImageView rootView;

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
