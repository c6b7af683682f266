package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TouchViewConstrained;

/**
 * Binding whose root is a ConstraintLayout. Both getRoot and the final cast in bind depend on that
 * root type.
 */
public final class DialogSetProductBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView image;

  public final ComponentNutrientsBinding nutrients;

  public final TouchViewConstrained touchView;

  public final FrameLayout frame;

  public final NestedScrollView scrollView;

  public final ConstraintLayout contentLayout;

  public final TextView caloriesText;

  public final CardView card;

  public final TextView priceText;

  public final TextView title;

  public final TextView weightText;

  public final View viewLine;

  private DialogSetProductBinding(ConstraintLayout rootView, ImageView image,
      ComponentNutrientsBinding nutrients, TouchViewConstrained touchView,
      FrameLayout frame, NestedScrollView scrollView, ConstraintLayout contentLayout,
      TextView caloriesText, CardView card, TextView priceText, TextView title,
      TextView weightText, View viewLine) {
    this.rootView = rootView;
    this.image = image;
    this.nutrients = nutrients;
    this.touchView = touchView;
    this.frame = frame;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.caloriesText = caloriesText;
    this.card = card;
    this.priceText = priceText;
    this.title = title;
    this.weightText = weightText;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first missing view in the order below and reports its resource name. Earlier
   * lookups are simply dropped.
   */
  public static DialogSetProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362047;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362193;
      // The nutrients block is found as a plain View and wrapped by
      // ComponentNutrientsBinding.bind, which can throw for its own missing children.
      View nutrients = ViewBindings.findChildViewById(rootView, id);
      if (nutrients == null) {
        break missingId;
      }
      ComponentNutrientsBinding binding_nutrients = ComponentNutrientsBinding.bind(nutrients);

      id = 2131362207;
      // Other dialogs bind this id as a LinearLayout or FrameLayout. Here it must be a
      // TouchViewConstrained, or the assignment throws ClassCastException.
      TouchViewConstrained touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = 2131362661;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362843;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362981;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = 2131363439;
      // Other dialogs bind this id as a nested ViewDialogTopLineBinding; here the view itself must
      // be a CardView.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363489;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363527;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363546;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = 2131363574;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share the
      // TextView type, so a swap still compiles but binds the wrong view.
      return new DialogSetProductBinding((ConstraintLayout) rootView, image, binding_nutrients,
          touchView, frame, scrollView, contentLayout, caloriesText, card, priceText, title,
          weightText, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
