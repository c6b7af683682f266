/*
 * Binds a FrameLayout item with two ImageView children, thumbnail and photo, and exposes the
 * FrameLayout as its root. inflate builds the item, and bind resolves both children or throws with
 * the name of the first missing one.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemAttachedPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView photo;

  private ListItemAttachedPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView thumbnail, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAttachedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is bound directly because attachToRoot is false. Attaching happens only on request
    // and needs a non-null parent.
    View root = inflater.inflate(2131558641, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAttachedPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362028;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Both fields are typed ImageView, so either identifier may hold any ImageView subclass.
      // When both are missing, only the lookup order decides which one is reported.
      id = 2131362926;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups have succeeded.
      return new ListItemAttachedPhotoBinding((FrameLayout) rootView, thumbnail, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
