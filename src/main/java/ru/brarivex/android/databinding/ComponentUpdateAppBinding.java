/*
 * Wraps a LinearLayout root that holds an update button card. There is no inflate method, so
 * callers must pass an already inflated view to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentUpdateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView updateButton;

  private ComponentUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull CardView updateButton) {
    this.rootView = rootView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362056;
      CardView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast runs only after the button is found, so a root of another type throws
      // ClassCastException instead of the missing-view NullPointerException.
      return new ComponentUpdateAppBinding((LinearLayout) rootView, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
