/*
 * Binds a layout whose root is itself a TextView, so the binding has no child views to look up.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ListCartItemProductTextTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ListCartItemProductTextTagBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCartItemProductTextTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558634, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCartItemProductTextTagBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the lookup-based error used in layouts with
    // required children, since there is no identifier to report here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView refer to the same TextView; a root of any other type fails this cast with
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new ListCartItemProductTextTagBinding((TextView) rootView, text);
  }
}
