/*
 * Binds an order product card on a ConstraintLayout root: count and status texts, a gift icon, a
 * title, a layout Barrier, a name layout, a photo inside a CardView, a description and a counter.
 * inflate creates the card and calls bind, which finds the ten children in a fixed order and
 * aborts on the first absent id. The Barrier is bound like any other view, so a layout that lacks
 * it fails to bind.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView isGift;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView counter;

  private ListItemOrderProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countView, @NonNull TextView statusView, @NonNull ImageView isGift,
      @NonNull TextView titleView, @NonNull Barrier barrier, @NonNull LinearLayout nameLayout,
      @NonNull ImageView photo, @NonNull CardView cardView, @NonNull TextView description, @NonNull TextView counter) {
    this.rootView = rootView;
    this.countView = countView;
    this.statusView = statusView;
    this.isGift = isGift;
    this.titleView = titleView;
    this.barrier = barrier;
    this.nameLayout = nameLayout;
    this.photo = photo;
    this.cardView = cardView;
    this.description = description;
    this.counter = counter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails in addView, since only that branch
    // dereferences parent.
    View root = inflater.inflate(2131558675, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // countView and counter are separate children with different ids, and both are required.
      id = 2131362219;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = 2131362261;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = 2131362597;
      ImageView isGift = ViewBindings.findChildViewById(rootView, id);
      if (isGift == null) {
        break missingId;
      }

      // The additional product row looks up this same id as its price view. Here it must resolve
      // to a TextView. The two layouts do not interfere because findChildViewById searches only
      // the descendants of the rootView it is given.
      id = 2131362817;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362818;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // This id also binds photo in the preview photo row; here the view must be an ImageView
      // or the assignment throws ClassCastException.
      id = 2131362926;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = 2131362927;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362970;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // counter is the last lookup, so it is reported as missing only when every earlier child
      // exists.
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all ten lookups have succeeded.
      return new ListItemOrderProductItemBinding((ConstraintLayout) rootView, countView,
          statusView, isGift, titleView, barrier, nameLayout, photo, cardView,
          description, counter);
    }
    // When several children are missing, the message still names just one id: the first one in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
