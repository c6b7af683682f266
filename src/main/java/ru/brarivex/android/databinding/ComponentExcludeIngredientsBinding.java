/*
 * Binds a LinearLayout-rooted view to typed references for a reset TextView, a RecyclerView and a
 * title TextView, so callers reach them without repeated lookups. bind looks up each child by id
 * under the given root. It then either builds the immutable holder or throws, naming the first
 * absent id. getRoot hands back that same root.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentExcludeIngredientsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvResetIngredients;

  @NonNull
  public final RecyclerView rvExcludeIngredients;

  @NonNull
  public final TextView titleText;

  private ComponentExcludeIngredientsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvResetIngredients, @NonNull RecyclerView rvExcludeIngredients,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tvResetIngredients = tvResetIngredients;
    this.rvExcludeIngredients = rvExcludeIngredients;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentExcludeIngredientsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the break carry the right value. For example,
      // if the RecyclerView lookup fails, id already holds 2131363034, and that is the name
      // resolved below.
      id = 2131362352;
      TextView tvResetIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvResetIngredients == null) {
        break missingId;
      }

      id = 2131363034;
      RecyclerView rvExcludeIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvExcludeIngredients == null) {
        break missingId;
      }

      id = 2131363531;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another class throws ClassCastException here.
      return new ComponentExcludeIngredientsBinding((LinearLayout) rootView, tvResetIngredients,
          rvExcludeIngredients, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
