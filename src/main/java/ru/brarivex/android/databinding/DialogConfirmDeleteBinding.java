/*
 * Binds a dialog layout rooted in a RelativeLayout to four typed child views. bind looks up the
 * cancel button, content layout, confirm button and title in that order, and builds the instance
 * only when all four are found. The first lookup that returns null stops the search and throws a
 * NullPointerException carrying that view's resource name.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleView;

  private DialogConfirmDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull RelativeLayout contentLayout,
      @NonNull Button confirmButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362252;
      // findChildViewById returns the requested type through an unchecked generic cast, so a view
      // of another class under this id fails right here with ClassCastException rather than
      // returning null.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new DialogConfirmDeleteBinding((RelativeLayout) rootView, cancelButton, contentLayout,
          confirmButton, titleView);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName turns that
    // number into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
