/*
 * Binds the courier-tracking component, a ConstraintLayout with a barrier, two groups, two images,
 * an action button and three texts. bind looks up all nine children by ID in a fixed order,
 * breaking out of the labeled block at the first one that is missing, and the message names that
 * resource. When all are found, they go to the private constructor with the cast root, and getRoot
 * returns that root.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ViewOrderToTrackCourierComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references. It is
   * bound so callers can reach it, even though it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button actionButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Setting
   * visibility on deliveryNotStart or deliveryStart therefore shows or hides a whole set of
   * children at once.
   */
  @NonNull
  public final Group deliveryNotStart;

  @NonNull
  public final Group deliveryStart;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  private ViewOrderToTrackCourierComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView iconView, @NonNull TextView headerText,
      @NonNull Button actionButton, @NonNull Group deliveryNotStart, @NonNull Group deliveryStart,
      @NonNull ImageView statusIcon, @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.iconView = iconView;
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.deliveryNotStart = deliveryNotStart;
    this.deliveryStart = deliveryStart;
    this.statusIcon = statusIcon;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderToTrackCourierComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Some IDs come from R.id constants and others are plain integers. Both kinds are looked up
      // the same way, and a missing one is reported by name the same way.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362013;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362043;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131362056;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362254;
      Group deliveryNotStart = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNotStart == null) {
        break missingId;
      }

      id = 2131362256;
      Group deliveryStart = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStart == null) {
        break missingId;
      }

      // statusIcon is filled from the child with R.id.icon, and footerText below from the one with
      // R.id.title. Match these fields to the layout by ID rather than by field name.
      id = R.id.icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = 2131363358;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of the wrong type is detected only
      // after every child lookup has succeeded.
      return new ViewOrderToTrackCourierComponentBinding((ConstraintLayout) rootView, barrier,
          iconView, headerText, actionButton, deliveryNotStart, deliveryStart, statusIcon, subtitleText,
          footerText);
    }
    // Only a break reaches this line. id holds the first ID not found, whether it came from an
    // R.id constant or a plain integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
