/*
 * Binds a promo page whose ConstraintLayout root serves as both rootView and contentView and holds
 * one ImageView. inflate creates the page and calls bind. bind casts the root, finds the image by
 * id, and throws naming that id if it is absent.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemPromoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imageView;

  private ListItemPromoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPromoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558683, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPromoPageBinding bind(@NonNull View rootView) {
    // Cast first and reused for both fields, because the child lookup below searches only
    // descendants and cannot find the root.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, id = 2131362623);
      if (imageView == null) {
        break missingId;
      }

      // Passing root twice ties getRoot() and contentView to one view, so constraints changed
      // through either one affect the same layout.
      return new ListItemPromoPageBinding(root, root, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
