/*
 * Binds a dialog layout whose root is a ConstraintLayout. The layout holds an image, title, price,
 * weight and calorie text views, a scrollable content area, a footer, a card and a custom touch
 * view. bind looks up twelve descendants in a fixed order and turns the nutrients include into its
 * own binding as soon as it is found. It then hands everything to the private constructor, and the
 * first id that cannot be found ends the search with a NullPointerException naming that resource.
 */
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

public final class DialogSetProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast only after every child lookup has
   * passed.
   */
  private final ConstraintLayout rootView;

  public final ImageView image;

  /**
   * A nested binding over the included nutrients view rather than the view itself.
   */
  public final ComponentNutrientsBinding nutrients;

  public final TouchViewConstrained touchView;

  public final FrameLayout footer;

  public final NestedScrollView layoutScroll;

  public final ConstraintLayout contentLayout;

  public final TextView caloriesText;

  public final CardView summaryLayout;

  public final TextView priceText;

  public final TextView title;

  public final TextView weightText;

  public final View viewLine;

  private DialogSetProductBinding(ConstraintLayout rootView, ImageView image,
      ComponentNutrientsBinding nutrients, TouchViewConstrained touchView,
      FrameLayout footer, NestedScrollView layoutScroll, ConstraintLayout contentLayout,
      TextView caloriesText, CardView summaryLayout, TextView priceText, TextView title,
      TextView weightText, View viewLine) {
    this.rootView = rootView;
    this.image = image;
    this.nutrients = nutrients;
    this.touchView = touchView;
    this.footer = footer;
    this.layoutScroll = layoutScroll;
    this.contentLayout = contentLayout;
    this.caloriesText = caloriesText;
    this.summaryLayout = summaryLayout;
    this.priceText = priceText;
    this.title = title;
    this.weightText = weightText;
    this.viewLine = viewLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSetProductBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362047;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362193;
      View nutrients = ViewBindings.findChildViewById(rootView, id);
      if (nutrients == null) {
        break missingId;
      }
      // Built right after its view is found and before the remaining ten lookups, so it is created
      // even when a later id turns out to be missing; in that case it is simply dropped.
      ComponentNutrientsBinding binding_nutrients = ComponentNutrientsBinding.bind(nutrients);

      id = 2131362207;
      // TouchViewConstrained is a project view class. The generic lookup casts to it, so the view
      // under this id must be that class or a subclass.
      TouchViewConstrained touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = 2131362661;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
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
      // Other bindings in this package use this id for an included top line, but here it is a
      // CardView. Lookups are scoped to each root, so the reuse does not clash.
      CardView summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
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

      // Arguments follow the constructor's parameter order, which matches the field order here.
      // Several are TextViews, so swapping two of them would compile but bind the wrong view.
      return new DialogSetProductBinding((ConstraintLayout) rootView, image, binding_nutrients,
          touchView, footer, layoutScroll, contentLayout, caloriesText, summaryLayout, priceText, title,
          weightText, viewLine);
    }
    // Example: if priceText is absent, the break leaves id at 2131363489 and the exception message
    // ends with that resource's name. title, weightText and viewLine are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
