/*
 * Binds a list row whose LinearLayout root holds two ImageViews and an AppCompatTextView, found by
 * bind and kept in final fields. inflate creates the row without attaching it, adds it to parent
 * only on request, then calls bind. bind returns a binding only when all three children are found,
 * and throws a NullPointerException naming the first missing id otherwise.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * A view binding for {@code ListItemDonationPaymentMethod} that directly references its views.
 */
public final class ListItemDonationPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final AppCompatTextView title;

  private ListItemDonationPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView secondaryIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDonationPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching happens in the next step, so
    // the view is added at most once.
    View root = inflater.inflate(2131558660, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDonationPaymentMethodBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      // Lookups run in the order icon, secondaryIcon, title. The first one that returns null stops
      // the search, so only that id reaches the error message even if later views are also absent.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363126;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; any other root type
      // throws ClassCastException here.
      return new ListItemDonationPaymentMethodBinding((LinearLayout) rootView, icon, secondaryIcon,
          title);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, and that
    // exception then takes the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
