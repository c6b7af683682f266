/*
 * Binds a profile payment card row whose RelativeLayout root is exposed twice: as the private root
 * and as the public layout field. inflate creates the row and hands it to bind. bind casts the
 * root first, then finds the avatar, title, subtitle, action icon and arrow in that order, and
 * throws with the first missing id.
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

public final class ListItemPaymentCardProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because findChildViewById searches only the root's
   * descendants and cannot return the root itself.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatImageView actionIconView;

  @NonNull
  public final ImageView arrowView;

  private ListItemPaymentCardProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ImageView avatarView,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull AppCompatImageView actionIconView, @NonNull ImageView arrowView) {
    this.rootView = rootView;
    this.layout = layout;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionIconView = actionIconView;
    this.arrowView = arrowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentCardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558678, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentCardProfileBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any child is checked.
    RelativeLayout layout = (RelativeLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362948;
      // The avatar and arrow are typed as ImageView, so any ImageView subclass in the layout
      // binds; the action icon, in contrast, must be an AppCompatImageView.
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = 2131362949;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362950;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131362951;
      AppCompatImageView actionIconView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = 2131362952;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // layout is passed as both rootView and layout, so getRoot() and the layout field return the
      // same view.
      return new ListItemPaymentCardProfileBinding(layout, layout, avatarView, titleView,
          subtitleView, actionIconView, arrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
