/*
 * Resolves the child views of a product row into typed public fields and exposes the row's
 * LinearLayout root. inflate builds the row from a layout resource and passes its root to bind.
 * bind can also take a view inflated elsewhere. bind searches the children one by one and either
 * returns a binding with all of them set or throws, so a caller never receives a binding with a
 * null field.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TextViewCompat;

/**
 * Binds a product row of eleven required views: text, images, inCartCount, layoutButtons, badge, counter,
 * divider and quantity.
 */
public final class ListItemAdditionalProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewCompat inCartCount;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView counter;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView quantity;

  private ListItemAdditionalProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAdd, @NonNull ImageView image, @NonNull ImageView icon,
      @NonNull TextViewCompat inCartCount, @NonNull LinearLayout layoutButtons,
      @NonNull FrameLayout badgeContainer, @NonNull TextView subtitle, @NonNull ImageView badge,
      @NonNull TextView counter, @NonNull View divider, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.image = image;
    this.icon = icon;
    this.inCartCount = inCartCount;
    this.layoutButtons = layoutButtons;
    this.badgeContainer = badgeContainer;
    this.subtitle = subtitle;
    this.badge = badge;
    this.counter = counter;
    this.divider = divider;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdditionalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. attachToRoot
    // is false so the returned view is the row root itself. Attaching is done afterwards only when
    // asked, and that requires a non-null parent.
    View root = inflater.inflate(2131558637, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdditionalProductBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every search and read only after a break, so the failure path reports
    // the last identifier tried. The eleven lookups run in sequence, so a layout missing both
    // counter and quantity reports counter, the earlier one.
    missingId: {
      id = 2131361984;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = 2131362003;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362014;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // inCartCount is declared as TextViewCompat, so the view under this identifier must be that
      // type. If it is not, ClassCastException is thrown at this assignment, because the generic
      // lookup result is cast here.
      id = 2131362550;
      TextViewCompat inCartCount = ViewBindings.findChildViewById(rootView, id);
      if (inCartCount == null) {
        break missingId;
      }

      id = 2131362646;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = 2131362661;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = 2131362817;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131362926;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131362981;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = 2131362982;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363548;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after every child was found, so a root of another
      // type fails only once all the lookups have succeeded.
      return new ListItemAdditionalProductBinding((LinearLayout) rootView, btnAdd, image, icon, inCartCount,
          layoutButtons, badgeContainer, subtitle, badge, counter, divider, quantity);
    }
    // getResourceName turns the numeric identifier into its package:type/entry name for the
    // message. An identifier unknown to the resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
