/*
 * Wraps a single view that has no children to look up. bind only checks that the root is non-null
 * and stores it, and getRoot returns it unchanged, so any View type is accepted.
 */
package ru.brarivex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewOrderInfoSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewOrderInfoSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderInfoSeparatorBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull does not stop a null at run time. Without it, a null
    // root would be stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOrderInfoSeparatorBinding(rootView);
  }
}
