/*
 * Binds a toast view: a LinearLayout root with an icon, a message text and a title text. bind
 * looks the three children up by ID in order and stores them with the cast root. The two inflate
 * methods create the root from a layout resource, optionally add it to a parent, and then go
 * through bind. A missing child ends in a NullPointerException naming its resource.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private ViewToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The three IDs are checked in increasing order, icon then message then title. On failure id
   * holds the first one absent.
   */
  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363429;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131363430;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363431;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewToastBinding((LinearLayout) rootView, iconView, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent and no attaching, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself rather than the parent. Any
    // parent given still supplies layout params for the root.
    View root = inflater.inflate(2131558875, parent, false);
    // When attachToParent is true, the root is added as the parent's last child before bind runs.
    // If bind then throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through the same lookups as a direct bind call, so a layout missing
    // a child fails here.
    return bind(root);
  }
}
