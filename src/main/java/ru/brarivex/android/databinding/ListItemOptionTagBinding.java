/*
 * Binds a layout whose root is itself a TextView, so there are no child lookups: inflate inflates
 * the view and optionally attaches it, and bind casts it to TextView and wraps it.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ListItemOptionTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemOptionTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOptionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558671, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOptionTagBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation, and its message is the
    // parameter name. A root that is not a TextView still fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemOptionTagBinding((TextView) rootView);
  }
}
