/*
 * Binds a small CardView-rooted layout holding one TextView. bind looks that text view up by id,
 * throws a NullPointerException naming the id if it is absent, and otherwise stores both views.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLoyaltyIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final TextView text;

  private ViewLoyaltyIconBinding(@NonNull CardView rootCard, @NonNull TextView text) {
    this.rootCard = rootCard;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * With only one lookup, the id reported on failure is always the text view's id.
   */
  @NonNull
  public static ViewLoyaltyIconBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing child view.
    int id;
    missingId: {
      id = 2131363472;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for any other root type, and it runs only
      // after the text view was found.
      return new ViewLoyaltyIconBinding((CardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
