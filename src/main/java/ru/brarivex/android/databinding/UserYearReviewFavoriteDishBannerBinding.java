/*
 * Binds one banner layout whose root is a FrameLayout holding a background view, two images, a
 * card and four text views. The static bind method looks up each child by id under the given root
 * and stops at the first one that is absent, throwing a NullPointerException that names that
 * resource. When every child is found, bind hands them with the root to the private constructor.
 * Callers then fill the banner through the public final fields and attach it through getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;

import ru.brarivex.android.R;

public final class UserYearReviewFavoriteDishBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView captionText;

  /**
   * Private, so bind is the one way to build an instance, and bind has already checked every child
   * for null before calling it.
   */
  private UserYearReviewFavoriteDishBannerBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundView, @NonNull ImageView image, @NonNull ShapeableImageView shapeImage,
      @NonNull CardView card, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView priceText, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.image = image;
    this.shapeImage = shapeImage;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order, and id is assigned just before each one so that a break leaves
   * the failing id in place. For example, if the background view is found but R.id.image is not,
   * id equals R.id.image at the break and the message names that resource.
   */
  @NonNull
  public static UserYearReviewFavoriteDishBannerBinding bind(@NonNull View rootView) {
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

      id = 2131362619;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = 2131362898;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363490;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363504;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363507;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, but it runs only
      // after all eight children were found.
      return new UserYearReviewFavoriteDishBannerBinding((FrameLayout) rootView, backgroundView,
          image, shapeImage, card, titleText, subtitleText, priceText, captionText);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name so the
    // message is legible.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
