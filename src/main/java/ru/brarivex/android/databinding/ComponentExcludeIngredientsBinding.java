package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of a layout whose root is a LinearLayout. Every field is set once in bind and is
 * never null afterwards.
 */
public final class ComponentExcludeIngredientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView ingredientsList;

  @NonNull
  public final TextView titleText;

  private ComponentExcludeIngredientsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelText, @NonNull RecyclerView ingredientsList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.ingredientsList = ingredientsList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each child below rootView in the order shown. The first absent child stops the
   * search, so only that id is named in the exception.
   */
  @NonNull
  public static ComponentExcludeIngredientsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = 2131362352;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363034;
      RecyclerView ingredientsList = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsList == null) {
        break missingId;
      }

      id = 2131363531;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all children were
      // found.
      return new ComponentExcludeIngredientsBinding((LinearLayout) rootView, labelText,
          ingredientsList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
