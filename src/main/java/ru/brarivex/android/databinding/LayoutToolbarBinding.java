/*
 * Wraps a toolbar layout whose root is a LinearLayout holding a start icon, an end icon and a
 * title, and gives typed access to them. The class offers only bind, which takes a view that is
 * already inflated; it declares no inflate factory, so callers inflate the layout themselves.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView title;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView startIcon, @NonNull AppCompatImageView endIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is exposed as container, so container and getRoot return the same
      // LinearLayout. If the root is another type, this cast throws ClassCastException before any
      // child lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131362331;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = 2131363338;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((LinearLayout) rootView, container, startIcon, endIcon,
          title);
    }
    // id still holds the identifier of the first lookup that failed, so the message names that
    // view. For example, if the start icon is absent, the message names the start icon even when
    // the end icon is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
