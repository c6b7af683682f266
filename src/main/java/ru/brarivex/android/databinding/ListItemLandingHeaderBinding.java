/*
 * Binds a list row whose LinearLayout root contains two TextViews, exposed as title and subtitle.
 * inflate inflates the row, optionally adds it to parent, then calls bind. bind finds both
 * TextViews by id and throws with the missing id's resource name when either is absent.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code ListItemLandingHeader} that directly references its views.
 */
public final class ListItemLandingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ListItemLandingHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLandingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the flag below decides whether the row is added
    // to it.
    View root = inflater.inflate(2131558667, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLandingHeaderBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      // title is looked up first, so when both views are missing the message names title's id.
      id = 2131363490;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363546;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ListItemLandingHeaderBinding((LinearLayout) rootView, title, subtitle);
    }
    // getResourceName converts the id to its package:type/entry name. An id with no resource entry
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
