/*
 * Binds a dialog layout rooted in a FrameLayout to seven children: two buttons, two linear
 * layouts, a title, a top line wrapped in ViewDialogTopLineBinding, and a plain bottom view. bind
 * searches for them under the given root in declaration order and builds the instance only when
 * every one is found. The first missing view stops the search and throws a NullPointerException
 * naming its resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogDeleteProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the nested binding made from the top line view rather than the view, so the line's
   * children are reached through it.
   */
  @NonNull
  public final ViewDialogTopLineBinding topLine;

  /**
   * A plain View, so any class of view under this id is accepted.
   */
  @NonNull
  public final View bottomView;

  private DialogDeleteProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleView, @NonNull ViewDialogTopLineBinding topLine,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.topLine = topLine;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteProfileBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value is still readable after a break.
    int id;
    missingId: {
      id = 2131361991;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362004;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup casts without checking; a non-TextView under this id throws
      // ClassCastException at this assignment.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363439;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // Built before the bottom view is checked, so it is created even when bind then throws for
      // that view.
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363574;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; it runs only after all
      // seven lookups succeed.
      return new DialogDeleteProfileBinding((FrameLayout) rootView, firstButton, secondButton,
          firstLayout, contentLayout, titleView, binding_topLine, bottomView);
    }
    // Example: if the title view is missing, four lookups pass, id holds the title id at the
    // break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
