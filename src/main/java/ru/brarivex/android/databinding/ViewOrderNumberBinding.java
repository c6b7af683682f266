/*
 * Binds a LinearLayout root that has one required text child. bind looks the child up by ID and
 * gives it, with the cast root, to the private constructor. A missing child becomes a
 * NullPointerException naming its resource, and getRoot returns the root.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOrderNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numberText;

  private ViewOrderNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is only one lookup, so on failure id always holds that single text ID.
   */
  @NonNull
  public static ViewOrderNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363514;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after the child is found. A root of another type
      // therefore fails with ClassCastException only when the child exists.
      return new ViewOrderNumberBinding((LinearLayout) rootView, numberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
