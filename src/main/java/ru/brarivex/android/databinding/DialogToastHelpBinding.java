/*
 * Inflates or binds a layout whose root is a RelativeLayout, with a container, an icon and a
 * further ImageView inside it. The inflate overloads inflate the layout resource, optionally add
 * it to a parent, and pass the root to bind. bind then finds the three children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogToastHelpBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout layout;

  public final RelativeLayout container;

  public final ImageView icon;

  public final ImageView view;

  private DialogToastHelpBinding(RelativeLayout rootView,
      RelativeLayout layout, RelativeLayout container, ImageView icon,
      ImageView view) {
    this.rootView = rootView;
    this.layout = layout;
    this.container = container;
    this.icon = icon;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogToastHelpBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogToastHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params, while the attaching
    // is done by addView below. That way bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(2131558523, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogToastHelpBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-id error.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = 2131362416;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362417;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363428;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root layout is exposed both as the root and as its own field.
      return new DialogToastHelpBinding(layout, layout, container, icon, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
