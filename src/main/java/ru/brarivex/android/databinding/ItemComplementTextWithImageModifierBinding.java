/*
 * Wraps a layout rooted in a FlexboxLayout that needs no child lookups. The root is exposed both
 * through getRoot and as container.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemComplementTextWithImageModifierBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  private ItemComplementTextWithImageModifierBinding(@NonNull FlexboxLayout rootView,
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
  public static ItemComplementTextWithImageModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the root that bind needs. The optional attach is done by
    // hand through addView.
    View root = inflater.inflate(2131558607, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplementTextWithImageModifierBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FlexboxLayout view = (FlexboxLayout) rootView;
    // view and the cast root are the same object, so container and rootView refer to one view.
    return new ItemComplementTextWithImageModifierBinding((FlexboxLayout) rootView, view);
  }
}
