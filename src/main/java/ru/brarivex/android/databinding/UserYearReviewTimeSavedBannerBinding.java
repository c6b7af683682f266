/*
 * Binds a banner layout whose root is a FrameLayout holding a background view, three ImageViews, a
 * card and three text views. The static bind method resolves the eight children by id in a fixed
 * order and stops at the first absent one, throwing a NullPointerException that names it. When all
 * are present, it passes them with the root to the private constructor. Callers then fill the
 * views through the public fields and attach the banner through getRoot.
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

public final class UserYearReviewTimeSavedBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Private constructor, called only from bind once every child lookup has returned a non-null
   * view.
   */
  private UserYearReviewTimeSavedBannerBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundView, @NonNull ImageView iconImage, @NonNull ImageView leftIcon,
      @NonNull ImageView picture, @NonNull CardView card, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.iconImage = iconImage;
    this.leftIcon = leftIcon;
    this.picture = picture;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Because id is reassigned before each lookup, a break carries the failing id out of the block.
   * If both icons are found but R.id.image is missing, id equals R.id.image when the message is
   * built.
   */
  @NonNull
  public static UserYearReviewTimeSavedBannerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = 2131362481;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = 2131362516;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362520;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // The picture field is filled from R.id.image, so code that reads picture gets the view with
      // that id.
      id = R.id.image;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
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

      id = 2131363546;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException when the root is another view type, after
      // the eight child lookups succeed.
      return new UserYearReviewTimeSavedBannerBinding((FrameLayout) rootView, backgroundView,
          iconImage, leftIcon, picture, card, titleText, subtitleText, valueText);
    }
    // Converts the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
