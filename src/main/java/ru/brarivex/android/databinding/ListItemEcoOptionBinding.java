/*
 * Binds a list row whose LinearLayout root contains a LinearLayout container, a SwitchCompat and
 * three TextViews. inflate creates the row from a layout resource, optionally adds it to parent,
 * and passes it to bind. bind resolves the five children by id in declaration order and breaks out
 * of a labeled block at the first missing one, turning its id into a resource name for the thrown
 * exception. When all five resolve, bind builds the binding with the root cast to LinearLayout.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemEcoOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  private ListItemEcoOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull SwitchCompat toggle,
      @NonNull TextView tvDescription, @NonNull TextView subtitleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.container = container;
    this.toggle = toggle;
    this.tvDescription = tvDescription;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEcoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. A true attachToParent then
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(2131558661, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEcoOptionBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    // Each step assigns id before its lookup so that, on a break, id names the view that failed.
    // With container and toggle found but tvDescription missing, the message carries
    // tvDescription's id.
    missingId: {
      id = 2131362896;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363366;
      // findChildViewById returns the view typed by the variable it is assigned to. A view of
      // another class under this id fails at this assignment with ClassCastException.
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = 2131363490;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131363519;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ListItemEcoOptionBinding((LinearLayout) rootView, container, toggle, tvDescription,
          subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
