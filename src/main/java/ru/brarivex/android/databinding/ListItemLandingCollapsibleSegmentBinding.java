/*
 * Binds a list row whose LinearLayout root contains two TextViews, a nested LinearLayout and an
 * ImageView. inflate creates the row from a layout resource, attaches it to parent only on
 * request, and calls bind. bind resolves content, body, expandIcon and title by id in that order.
 * The first missing one ends the search, and its id, turned into a resource name, becomes the
 * exception message.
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

import ru.brarivex.android.R;

/**
 * A view binding for {@code ListItemLandingCollapsibleSegment} that directly references its views.
 */
public final class ListItemLandingCollapsibleSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView title;

  private ListItemLandingCollapsibleSegmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull LinearLayout body, @NonNull ImageView expandIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.body = body;
    this.expandIcon = expandIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLandingCollapsibleSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the following check; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(2131558666, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLandingCollapsibleSegmentBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      // Lookups search the descendants of rootView, so a view carrying this id on rootView itself
      // is not returned.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362494;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = 2131362617;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = 2131363497;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null, so every field of the binding is
      // set. The root must be a LinearLayout or the cast throws.
      return new ListItemLandingCollapsibleSegmentBinding((LinearLayout) rootView, content, body,
          expandIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
