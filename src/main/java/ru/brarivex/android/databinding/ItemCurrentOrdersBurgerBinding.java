/*
 * Binds an order row rooted in a ConstraintLayout. It has primary, secondary and status texts,
 * price and total texts of type TextViewCompat, a Barrier, an icon and two divider views. bind
 * checks the nine children in a fixed order and stops at the first one that is absent, throwing
 * with its resource name. The root is cast once and stored twice, as rootView and as container.
 * All fields are final and set only through bind, so a built binding never holds a missing view.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TextViewCompat;

public final class ItemCurrentOrdersBurgerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextViewCompat priceText;

  @NonNull
  public final TextViewCompat totalText;

  /**
   * This is a ConstraintLayout helper, yet it is still required, so a layout without it fails
   * bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ItemCurrentOrdersBurgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView primaryText, @NonNull TextView secondaryText,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView statusText,
      @NonNull TextViewCompat priceText, @NonNull TextViewCompat totalText,
      @NonNull Barrier barrier, @NonNull AppCompatImageView icon, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
    this.statusText = statusText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.barrier = barrier;
    this.icon = icon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentOrdersBurgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the ConstraintLayout root for bind. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(2131558608, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentOrdersBurgerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131362050;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131362051;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast follows the two text lookups, so their absence is reported before a root of the
      // wrong type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362053;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = 2131362054;
      // The generic lookup is assigned to TextViewCompat, so a plain TextView with this id throws
      // ClassCastException, not the missing-view error.
      TextViewCompat priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131362055;
      TextViewCompat totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131362523;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362698;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363149;
      // Declared as View, so the lookup does no type check beyond finding the id.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131363394;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // container is passed for both the root and the container field.
      return new ItemCurrentOrdersBurgerBinding(container, primaryText,
          secondaryText, container, statusText, priceText, totalText, barrier, icon, topDivider,
          bottomDivider);
    }
    // id holds whichever of the nine lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
