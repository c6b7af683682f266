/*
 * Binds a layout whose root is a plain View with no children to look up. inflate builds that view
 * from a layout resource and then delegates to bind, which rejects a null root and wraps the view
 * as it is, with no cast.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewFullWidthSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewFullWidthSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullWidthSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFullWidthSeparatorBinding(rootView);
  }

  /**
   * The layout is inflated with attachToRoot false so that inflate returns the new view itself
   * rather than the parent, while the parent still supplies its layout params. The view is then
   * added by hand only when attachToParent is true, and bind receives the new view in both cases.
   */
  @NonNull
  public static ViewFullWidthSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558860, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
