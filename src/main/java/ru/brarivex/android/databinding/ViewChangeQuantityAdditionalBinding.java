/*
 * Binds a quantity control whose root is a LinearLayout holding two ImageViews and a TextView. The
 * static bind method looks up the three children by id in order, and a missing one stops the
 * search with a NullPointerException naming its resource. Otherwise the private constructor stores
 * the views for callers to use through the fields and getRoot.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewChangeQuantityAdditionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView quantityText;

  private ViewChangeQuantityAdditionalBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView quantityText) {
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * The id is stored before each lookup so that a break reports the right one. For example, if
   * leftIcon is found but rightIcon is not, id holds the second literal and the message names that
   * resource.
   */
  @NonNull
  public static ViewChangeQuantityAdditionalBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = 2131361984;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131362024;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131363552;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type, and it
      // runs only after all three children were found.
      return new ViewChangeQuantityAdditionalBinding((LinearLayout) rootView, leftIcon, rightIcon,
          quantityText);
    }
    // Maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
