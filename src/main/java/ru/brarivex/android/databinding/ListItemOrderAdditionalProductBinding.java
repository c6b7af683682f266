/*
 * Binds a list row whose LinearLayout root holds two TextViews, a name and a price, so callers can
 * set them without doing their own view lookups. inflate creates the row from its layout resource
 * and hands the new view to bind. bind finds both children by id and returns a binding holding
 * them, or throws an exception naming the first id it could not find.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemOrderAdditionalProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  private ListItemOrderAdditionalProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderAdditionalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // Attaching, when asked for, is done by the explicit addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(2131558672, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderAdditionalProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362218;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = 2131362817;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      return new ListItemOrderAdditionalProductBinding((LinearLayout) rootView, nameView,
          priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
