/*
 * Binds a layout whose root is a FrameLayout holding a background view, an image, a card and two
 * text views. The static bind method looks up the five children by id in order, and the first
 * missing one triggers a NullPointerException that names its resource. With all five found, it
 * builds the binding, whose public fields and getRoot give callers the views.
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

public final class UserYearReviewTimeSpentTogetherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private UserYearReviewTimeSpentTogetherBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundView, @NonNull ImageView image, @NonNull CardView card,
      @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.image = image;
    this.card = card;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup first stores its id, so a break reports the right view. If the background, image
   * and card are found but the title lookup returns null, id still holds the title's id and that
   * name appears in the message.
   */
  @NonNull
  public static UserYearReviewTimeSpentTogetherBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = 2131362481;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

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

      id = 2131363546;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, reached only when all five
      // children were found.
      return new UserYearReviewTimeSpentTogetherBinding((FrameLayout) rootView, backgroundView,
          image, card, titleText, valueText);
    }
    // Turns the numeric id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
