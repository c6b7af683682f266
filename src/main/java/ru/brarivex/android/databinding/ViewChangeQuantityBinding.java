/*
 * Binds a quantity control whose root is a LinearLayout holding two AppCompatImageButtons and a
 * TextView. The static bind method resolves them by id in order and throws a NullPointerException
 * naming the first absent id. When all three are present, it builds the binding through the
 * private constructor.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewChangeQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageButton btnAdd;

  @NonNull
  public final AppCompatImageButton btnReduce;

  @NonNull
  public final TextView quantityText;

  private ViewChangeQuantityBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageButton btnAdd, @NonNull AppCompatImageButton btnReduce,
      @NonNull TextView quantityText) {
    this.rootLayout = rootLayout;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * The three ids here are the same literals used by ViewChangeQuantityAdditionalBinding, but each
   * binding searches only its own rootView. The generic lookup is checked against the declared
   * field type when assigned, so a view of another class at one of these ids fails with
   * ClassCastException instead of returning null.
   */
  @NonNull
  public static ViewChangeQuantityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    // If btnAdd is found but btnReduce is not, the break leaves the second id in place and the
    // message names it.
    missingId: {
      id = 2131361984;
      AppCompatImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = 2131362024;
      AppCompatImageButton btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = 2131363552;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewChangeQuantityBinding((LinearLayout) rootView, btnAdd,
          btnReduce, quantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
