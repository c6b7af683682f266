/*
 * Binds a saved payment card row: a RelativeLayout root with a title, an icon and a card icon.
 * inflate builds the row and passes it to bind. bind resolves the three children in order and
 * either wraps them in a binding or throws naming the first absent id.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemPaymentCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  /**
   * Looked up by R.id.icon, so the layout must give that id an AppCompatImageView; a view of any
   * other class there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView cardIconView;

  private ListItemPaymentCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView, @NonNull ImageView iconView,
      @NonNull AppCompatImageView cardIconView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.cardIconView = cardIconView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView leaves the choice to attach with
    // the caller. It also keeps bind working on the inflated root itself, rather than on the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(2131558677, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362098;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362108;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView cardIconView = ViewBindings.findChildViewById(rootView, id);
      if (cardIconView == null) {
        break missingId;
      }

      return new ListItemPaymentCardBinding((RelativeLayout) rootView, titleView, iconView,
          cardIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
