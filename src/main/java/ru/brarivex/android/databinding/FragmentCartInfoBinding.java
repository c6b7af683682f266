/*
 * Holds references to the child views of a cart information layout whose root is a
 * ConstraintLayout; instances are built only through the static bind method. bind looks up each
 * required child by resource ID in a fixed order. It stops at the first absent child and throws a
 * NullPointerException naming it; otherwise it passes the views to the private constructor. The
 * root itself is stored twice, as the private root and as the public innerLayout field.
 */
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

import ru.brarivex.android.R;

public final class FragmentCartInfoBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CardView cartInfo;

  @NonNull public final ConstraintLayout notificationBubble;

  /**
   * Same object as rootView: bind passes the cast root for both, so changes made through
   * innerLayout affect the view getRoot returns.
   */
  @NonNull public final ConstraintLayout innerLayout;

  @NonNull public final LinearLayout layout;

  @NonNull public final LinearLayout orderInfo;

  @NonNull public final RelativeLayout relativeLayout;

  @NonNull public final AppCompatTextView textFirst;

  @NonNull public final AppCompatTextView tvCartPrice;

  @NonNull public final AppCompatTextView tvOrderDeliveryTime;

  @NonNull public final AppCompatTextView textFourth;

  @NonNull public final AppCompatImageView iconImage;

  @NonNull public final ImageView image;

  /**
   * Called only from bind after all lookups succeed, so every field is non-null; it stores the
   * arguments and does nothing else.
   */
  private FragmentCartInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cartInfo,
      @NonNull ConstraintLayout notificationBubble, @NonNull ConstraintLayout innerLayout,
      @NonNull LinearLayout layout, @NonNull LinearLayout orderInfo,
      @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView tvCartPrice, @NonNull AppCompatTextView tvOrderDeliveryTime,
      @NonNull AppCompatTextView textFourth, @NonNull AppCompatImageView iconImage,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.cartInfo = cartInfo;
    this.notificationBubble = notificationBubble;
    this.innerLayout = innerLayout;
    this.layout = layout;
    this.orderInfo = orderInfo;
    this.relativeLayout = relativeLayout;
    this.textFirst = textFirst;
    this.tvCartPrice = tvCartPrice;
    this.tvOrderDeliveryTime = tvOrderDeliveryTime;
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
      CardView cartInfo = ViewBindings.findChildViewById(rootView, id);
      if (cartInfo == null) {
        break missingId;
      }

      id = 2131362116;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast happens midway through the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining children are checked.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      // This lookup uses the R.id.layout constant; the view found must be a RelativeLayout, or the
      // generic assignment below fails with ClassCastException.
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
      AppCompatTextView tvCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCartPrice == null) {
        break missingId;
      }

      id = 2131363511;
      AppCompatTextView tvOrderDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDeliveryTime == null) {
        break missingId;
      }

      id = 2131363513;
      AppCompatTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order: iconImage and image, found
      // first, are passed last.
      return new FragmentCartInfoBinding(innerLayout, cartInfo, notificationBubble,
          innerLayout, layout, orderInfo, relativeLayout, textFirst, tvCartPrice, tvOrderDeliveryTime,
          textFourth, iconImage, image);
    }
    // Reached only through a break, with id holding the failed lookup's ID; for example, it is
    // R.id.layout when the RelativeLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
