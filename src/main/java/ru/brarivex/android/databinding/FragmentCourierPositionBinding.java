/*
 * Binds a RelativeLayout root holding a CardView and two included layouts, each of which bind
 * wraps in its own binding class. Lookups run in order, and the first that returns null ends the
 * labelled block; its identifier then becomes the NullPointerException message. Otherwise the
 * private constructor stores all three references.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCourierPositionBinding implements ViewBinding {
  @NonNull
  public final CardView positionCard;

  /**
   * Nested binding built from the child found under its identifier, rather than the View itself.
   */
  @NonNull
  public final ComponentCourierPositionBinding courierPosition;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  private final RelativeLayout rootView;

  private FragmentCourierPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView positionCard, @NonNull ComponentCourierPositionBinding courierPosition,
      @NonNull ComponentLoadingBinding loadingIndicator) {
    this.rootView = rootView;
    this.positionCard = positionCard;
    this.courierPosition = courierPosition;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierPositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361987;
      CardView positionCard = ViewBindings.findChildViewById(rootView, id);
      if (positionCard == null) {
        break missingId;
      }

      id = 2131362188;
      View courierPosition = ViewBindings.findChildViewById(rootView, id);
      if (courierPosition == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check, before the loading view is looked up.
      ComponentCourierPositionBinding binding_courierPosition = ComponentCourierPositionBinding.bind(courierPosition);

      id = 2131362192;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      // The root cast to RelativeLayout throws ClassCastException if the inflated root has another
      // type.
      return new FragmentCourierPositionBinding((RelativeLayout) rootView, positionCard,
          binding_courierPosition, binding_loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
