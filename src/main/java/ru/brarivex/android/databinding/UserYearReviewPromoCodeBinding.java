/*
 * Binds a small promo layout whose root is a FrameLayout holding an image, a card and two text
 * views. The static bind method finds each child by id under the root, and if any is missing it
 * throws a NullPointerException naming the first absent id. Otherwise it builds the binding
 * through the private constructor, and callers use the fields and getRoot.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class UserYearReviewPromoCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView codeText;

  private UserYearReviewPromoCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull CardView card, @NonNull TextView titleText, @NonNull TextView codeText) {
    this.rootView = rootView;
    this.image = image;
    this.card = card;
    this.titleText = titleText;
    this.codeText = codeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Order matters for the error message: id is set before each lookup, so if the image is present
   * but the card is not, the break leaves the card's id in place and the message names it.
   */
  @NonNull
  public static UserYearReviewPromoCodeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362898;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363504;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363528;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of any other type, and it runs
      // only once all four children exist.
      return new UserYearReviewPromoCodeBinding((FrameLayout) rootView, image, card, titleText,
          codeText);
    }
    // getResourceName maps the stored id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
