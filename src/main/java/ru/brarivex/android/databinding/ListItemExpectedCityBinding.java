/*
 * Binds a list row whose LinearLayout root holds a single TextView exposed as city. inflate
 * creates the view and passes it to bind, which finds the TextView by id or throws a
 * NullPointerException carrying the id's resource name.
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

public final class ListItemExpectedCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  private ListItemExpectedCityBinding(@NonNull LinearLayout rootView, @NonNull TextView city) {
    this.rootView = rootView;
    this.city = city;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExpectedCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; whether the row is attached is decided by the
    // next lines.
    View root = inflater.inflate(2131558663, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExpectedCityBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      id = 2131362610;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      return new ListItemExpectedCityBinding((LinearLayout) rootView, city);
    }
    // Reached only through the break, so id always holds the city lookup id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
