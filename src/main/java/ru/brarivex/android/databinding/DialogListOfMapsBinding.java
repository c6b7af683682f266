/*
 * Holds typed references to the views of a dialog layout whose root is a FrameLayout, and is built
 * only through bind. bind looks up three required children by id and throws if any of them is
 * absent. Callers inflate the layout themselves and pass its root view in.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogListOfMapsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout, and getRoot returns this same instance.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from R.id.linear_layout; the field name does not follow the id.
   */
  @NonNull
  public final LinearLayout appsLayout;

  /**
   * Filled from R.id.list_view, and the view under that id must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  private DialogListOfMapsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout appsLayout,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.appsLayout = appsLayout;
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Children are searched under rootView, not on rootView itself. A lookup result of the wrong
   * class fails with ClassCastException at the assignment, because findChildViewById casts to the
   * variable's type without checking. The FrameLayout cast of rootView happens only at the return,
   * after all three lookups succeed.
   */
  @NonNull
  public static DialogListOfMapsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout appsLayout = ViewBindings.findChildViewById(rootView, id);
      if (appsLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DialogListOfMapsBinding((FrameLayout) rootView, appsLayout, frameLayout,
          textView);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
