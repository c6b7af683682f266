/*
 * Binds a row with a ConstraintLayout root holding an overlay view, a badge container, a progress
 * bar and two text views. Both inflate and bind end in the same constructor, and bind is where
 * each child's presence is checked.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemAlreadyInCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ListItemAlreadyInCartBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull FrameLayout badgeContainer, @NonNull ProgressBar progress,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.badgeContainer = badgeContainer;
    this.progress = progress;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAlreadyInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558640, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAlreadyInCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // overlay is typed as a plain View, so any widget under this identifier passes; only its
      // presence is checked.
      id = 2131362225;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = 2131362662;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      // The ProgressBar is required like the rest: a layout without it throws even though the
      // other children are present.
      id = 2131362956;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131363484;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup in the sequence. If both title and subtitle were absent, the break
      // after title would end the search first, and the message would name title's identifier.
      id = 2131363546;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ListItemAlreadyInCartBinding((ConstraintLayout) rootView, overlay, badgeContainer,
          progress, title, subtitle);
    }
    // The name is resolved through rootView's resources to build the message. The exception thrown
    // is a NullPointerException, not a custom type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
