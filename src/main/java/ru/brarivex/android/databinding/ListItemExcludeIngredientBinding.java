/*
 * Binds a list row with a LinearLayout root and one TextView child, resolved by bind and exposed
 * as title. inflate inflates the row, attaches it to parent only when asked, and delegates to
 * bind. bind throws a NullPointerException naming the id when the child is not found.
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

import ru.brarivex.android.R;

/**
 * A view binding for {@code ListItemExcludeIngredient} that directly references its views.
 */
public final class ListItemExcludeIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  private ListItemExcludeIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExcludeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    View root = inflater.inflate(2131558662, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExcludeIngredientBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView. A root that itself carries this id is
      // not matched, and the lookup returns null.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds; any other root type
      // throws ClassCastException.
      return new ListItemExcludeIngredientBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
