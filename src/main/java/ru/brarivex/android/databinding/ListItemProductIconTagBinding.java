/*
 * Binds a product icon tag: a FrameLayout root with one ImageView, iconTag. inflate creates it and
 * passes it to bind, which finds that single child or throws with the resource name of its id.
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

public final class ListItemProductIconTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconTag;

  private ListItemProductIconTagBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconTag) {
    this.rootView = rootView;
    this.iconTag = iconTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductIconTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558681, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductIconTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // The id is assigned inside the call argument so that, after a break, id already holds it
      // for the error message below.
      ImageView iconTag = ViewBindings.findChildViewById(rootView, id = 2131362529);
      if (iconTag == null) {
        break missingId;
      }

      // Reached only when iconTag was found; the root must also be a FrameLayout, or this cast
      // throws.
      return new ListItemProductIconTagBinding((FrameLayout) rootView, iconTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
