/*
 * Binds a rating row: a LinearLayout root with a ShapeableImageView photo, a RatingSelector and a
 * text. inflate builds the row and calls bind, which resolves the three children in order. It
 * either returns the binding or throws naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.brarivex.android.view.component.RatingSelector;

public final class ListItemRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView cartItemPhoto;

  @NonNull
  public final RatingSelector cartItemSelector;

  @NonNull
  public final TextView textView;

  private ListItemRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView cartItemPhoto, @NonNull RatingSelector cartItemSelector,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.cartItemPhoto = cartItemPhoto;
    this.cartItemSelector = cartItemSelector;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because only that branch calls addView on
    // it.
    View root = inflater.inflate(2131558684, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These three ids are the photo, selector and price ids of the order product row. Here they
      // must resolve to a ShapeableImageView, a RatingSelector and a TextView instead, which works
      // because each lookup searches only below its own root.
      id = 2131362122;
      ShapeableImageView cartItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPhoto == null) {
        break missingId;
      }

      id = 2131362124;
      RatingSelector cartItemSelector = ViewBindings.findChildViewById(rootView, id);
      if (cartItemSelector == null) {
        break missingId;
      }

      id = 2131362125;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListItemRatingBinding((LinearLayout) rootView, cartItemPhoto, cartItemSelector, textView);
    }
    // Reached only through a break, so id is always one of the three ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
