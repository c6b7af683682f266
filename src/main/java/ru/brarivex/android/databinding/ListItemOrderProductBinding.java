/*
 * Binds an order product row built on a RelativeLayout: a name, a gift label, a photo, a
 * CartSelector, a price, a quantity, an inner content layout and a count text. inflate creates the
 * row and delegates to bind, which resolves the eight children in declaration order. It returns a
 * binding only when all of them are present. Callers then reach each child through public final
 * fields that do not change after construction.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.CartSelector;

public final class ListItemOrderProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView gift;

  @NonNull
  public final ImageView cartItemPhoto;

  @NonNull
  public final CartSelector cartItemSelector;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvCount;

  private ListItemOrderProductBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView nameView, @NonNull TextView gift, @NonNull ImageView cartItemPhoto,
      @NonNull CartSelector cartItemSelector, @NonNull TextView priceView,
      @NonNull TextView quantityView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.gift = gift;
    this.cartItemPhoto = cartItemPhoto;
    this.cartItemSelector = cartItemSelector;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.contentLayout = contentLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflated root take layout parameters suited
    // to that parent. With a null parent and attachToParent false, inflation still works and
    // addView is skipped.
    View root = inflater.inflate(2131558674, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so if the block breaks out, id identifies exactly
      // the child that failed. A child that is found but has the wrong class throws
      // ClassCastException at the assignment instead.
      id = 2131362118;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = 2131362120;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      // The ids 2131362122, 2131362124 and 2131362125 are also resolved by the rating row binding,
      // as a ShapeableImageView, a RatingSelector and a TextView. The reuse does not clash because
      // each lookup searches only below its own root.
      id = 2131362122;
      ImageView cartItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPhoto == null) {
        break missingId;
      }

      id = 2131362124;
      CartSelector cartItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (cartItemSelector == null) {
        break missingId;
      }

      id = 2131362125;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = 2131362471;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = 2131362874;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363486;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ListItemOrderProductBinding((RelativeLayout) rootView, nameView, gift,
          cartItemPhoto, cartItemSelector, priceView, quantityView, contentLayout, tvCount);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The thrown
    // type is NullPointerException, so a layout mismatch surfaces as that exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
