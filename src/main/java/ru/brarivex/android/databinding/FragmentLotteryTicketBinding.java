/*
 * Binds a single-ticket screen rooted in a RelativeLayout to its close button, buy button and
 * ticket image. bind finds the three by id in that order and throws a NullPointerException naming
 * the first one absent. Otherwise it builds the instance through the private constructor, which is
 * the only one.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.brarivex.android.R;

public final class FragmentLotteryTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * buyButton is a MaterialButton while closeButton is an ImageButton; the view under each id must
   * match these types for bind to assign it.
   */
  @NonNull
  public final MaterialButton buyButton;

  @NonNull
  public final ImageView ticketImage;

  private FragmentLotteryTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull MaterialButton buyButton,
      @NonNull ImageView ticketImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.buyButton = buyButton;
    this.ticketImage = ticketImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotteryTicketBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.buy_button;
      MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.ticket_image;
      ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every field of the new object is
      // set.
      return new FragmentLotteryTicketBinding((RelativeLayout) rootView, closeButton, buyButton,
          ticketImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
