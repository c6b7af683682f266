/*
 * Gives typed access to the views of one inflated layout whose root is a LinearLayout. inflate
 * builds the view tree and passes its root to bind. bind resolves each required child by id and
 * throws if any is absent. The quantity control is wrapped by
 * ViewChangeQuantityAdditionalBinding.bind, so its nested views are resolved in the same pass. The
 * fields are final and set only in the private constructor, so a binding exists only when every
 * child was found.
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

public final class ItemAdditionalProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewChangeQuantityAdditionalBinding quantityControl;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  private ItemAdditionalProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewChangeQuantityAdditionalBinding quantityControl,
      @NonNull TextView countText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.quantityControl = quantityControl;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and bind needs that
    // root. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(2131558602, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalProductBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131362973;
      View quantityControl = ViewBindings.findChildViewById(rootView, id);
      if (quantityControl == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the quantity control before countText
      // and titleText are checked.
      ViewChangeQuantityAdditionalBinding binding_quantityControl = ViewChangeQuantityAdditionalBinding.bind(quantityControl);

      id = 2131363519;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemAdditionalProductBinding(container, container,
          binding_quantityControl, countText, titleText);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
