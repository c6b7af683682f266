/*
 * Binds the cart-not-empty dialog layout to typed fields for its two buttons, title, two linear
 * layouts, scroll view and top line. bind finds each required child under the given root in turn
 * and drops to a single error path at the first missing one. Otherwise it casts the root to
 * FrameLayout and hands all views to the private constructor. Every field is a plain view; no
 * included layout is wrapped in its own binding.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogCartNotEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clearButton and editButton share the AppCompatButton type, so only their distinct ids keep
   * them apart; swapping the ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topLine;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private DialogCartNotEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton clearButton, @NonNull AppCompatButton editButton,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout linearLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView title,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.editButton = editButton;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout whose descendants include all seven ids. findChildViewById
   * searches below rootView, not rootView itself, so the root cannot stand in for one of the
   * children.
   */
  @NonNull
  public static DialogCartNotEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362004;
      AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131362018;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // contentLayout and linearLayout are both LinearLayouts found by different ids; which field
      // gets which view depends only on the id set at each lookup.
      id = R.id.content_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363574;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new DialogCartNotEmptyBinding((FrameLayout) rootView, clearButton, editButton,
          contentLayout, linearLayout, nestedScrollView, title, topLine);
    }
    // Reached only through break, with id naming the first lookup that failed. For example, it
    // holds 2131362018 if clearButton was found but editButton is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
