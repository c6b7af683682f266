package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cloudpayments.sdk.R;

/**
 * View binding for the cart info layout, whose root must be a ConstraintLayout. bind() either
 * fills every field or throws.
 */
public final class FragmentCartInfoBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView cardView;

  @NonNull public final ConstraintLayout notificationBubble;

  @NonNull public final ConstraintLayout innerLayout;

  @NonNull public final LinearLayout firstLayout;

  @NonNull public final LinearLayout orderInfo;

  @NonNull public final RelativeLayout relativeLayout;

  @NonNull public final AppCompatTextView textFirst;

  @NonNull public final AppCompatTextView textSecond;

  @NonNull public final AppCompatTextView textThird;

  @NonNull public final AppCompatTextView textFourth;

  @NonNull public final AppCompatImageView iconImage;

  @NonNull public final ImageView image;

  /**
   * Private, so only bind() constructs it, after every argument has passed its null check.
   */
  private FragmentCartInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout notificationBubble, @NonNull ConstraintLayout innerLayout,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout orderInfo,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird,
      @NonNull AppCompatTextView textFourth, @NonNull AppCompatImageView iconImage,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.notificationBubble = notificationBubble;
    this.innerLayout = innerLayout;
    this.firstLayout = firstLayout;
    this.orderInfo = orderInfo;
    this.relativeLayout = relativeLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.iconImage = iconImage;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child in order; the first missing ID is reported below.
    int id;
    missingId: {
      id = 2131361911;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362048;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362110;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362116;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // This view is not looked up. The root itself is cast and reused, so a root of another type
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      // This ID comes from the imported ru.cloudpayments.sdk.R class rather than a literal, so its
      // value follows that class.
      id = R.id.layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131362843;
      ConstraintLayout notificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (notificationBubble == null) {
        break missingId;
      }

      id = 2131362869;
      LinearLayout orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = 2131363476;
      AppCompatTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131363477;
      AppCompatTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = 2131363511;
      AppCompatTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131363513;
      AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // innerLayout is passed as both the root and the innerLayout field, so getRoot() and
      // innerLayout return the same object.
      return new FragmentCartInfoBinding(innerLayout, cardView, notificationBubble,
          innerLayout, firstLayout, orderInfo, relativeLayout, textFirst, textSecond, textThird,
          textFourth, iconImage, image);
    }
    // Reached only through a break, with id holding the first child in the sequence above that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
