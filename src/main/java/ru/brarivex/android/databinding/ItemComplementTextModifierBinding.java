/*
 * Wraps a layout whose root is a FlexboxLayout and that needs no child lookups. The root is
 * exposed both through getRoot and as the container field.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemComplementTextModifierBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  private ItemComplementTextModifierBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplementTextModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FlexboxLayout root that bind casts.
    View root = inflater.inflate(2131558606, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplementTextModifierBinding bind(@NonNull View rootView) {
    // bind has no lookups that could fail on a null root, so without this check it would return a
    // binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FlexboxLayout view = (FlexboxLayout) rootView;
    // Both constructor arguments are the same root instance.
    return new ItemComplementTextModifierBinding((FlexboxLayout) rootView, view);
  }
}
