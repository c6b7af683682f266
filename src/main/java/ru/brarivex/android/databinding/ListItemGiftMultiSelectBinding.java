/*
 * Binds a list row whose LinearLayout root holds a TextView, an ImageView, a CardView and an
 * included layout wrapped in ViewChangeQuantityBinding. inflate inflates the row and optionally
 * attaches it before calling bind. bind finds the children by id in order. For the included layout
 * it first finds the view, then hands it to ViewChangeQuantityBinding.bind, and stores that nested
 * binding instead of the raw view.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemGiftMultiSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  /**
   * Nested binding for the included view; the included layout's own views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ViewChangeQuantityBinding quantityControl;

  private ListItemGiftMultiSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull ImageView image, @NonNull CardView card,
      @NonNull ViewChangeQuantityBinding quantityControl) {
    this.rootView = rootView;
    this.title = title;
    this.image = image;
    this.card = card;
    this.quantityControl = quantityControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(2131558664, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftMultiSelectBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      id = 2131362817;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362926;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362927;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362973;
      // The included layout is first located as a plain View, so a missing one breaks out with its
      // id like any other child.
      View quantityControl = ViewBindings.findChildViewById(rootView, id);
      if (quantityControl == null) {
        break missingId;
      }
      // Runs outside the null checks of this block, so any exception from the nested bind
      // propagates directly and does not go through the message built below.
      ViewChangeQuantityBinding binding_quantityControl = ViewChangeQuantityBinding.bind(quantityControl);

      return new ListItemGiftMultiSelectBinding((LinearLayout) rootView, title, image, card,
          binding_quantityControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
