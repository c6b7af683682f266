/*
 * Binds a FrameLayout root that has one required image child. bind finds the ImageView by ID,
 * casts the root and stores both. A missing image becomes a NullPointerException naming its
 * resource, and getRoot returns the root.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOrderStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  private ViewOrderStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup searches below rootView, not rootView itself. If no child has this ID, control
   * breaks to the error path.
   */
  @NonNull
  public static ViewOrderStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362622;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the image lookup
      // has succeeded.
      return new ViewOrderStateBinding((FrameLayout) rootView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
