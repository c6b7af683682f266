/*
 * Binds a dialog layout with a FrameLayout root: a bottom button area with a button, a custom
 * touch view, an image, a scroll view, a RecyclerView, an included top line and one more view.
 * bind looks up the eight descendants in order and wraps the include in ViewDialogTopLineBinding.
 * It builds the binding through the private constructor, and if any lookup returns null it throws
 * a NullPointerException carrying that resource's name.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TouchViewConstrained;

public final class DialogTotalizatorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout bottomBtnLayout;

  public final Button button;

  public final TouchViewConstrained touchView;

  public final ImageView ivLetsPlay;

  public final NestedScrollView layoutScroll;

  public final RecyclerView recyclerView;

  /**
   * Nested binding over the included view under 2131363439, created inside bind.
   */
  public final ViewDialogTopLineBinding topLine;

  public final View viewLine;

  private DialogTotalizatorBinding(FrameLayout rootView, LinearLayout bottomBtnLayout,
      Button button, TouchViewConstrained touchView, ImageView ivLetsPlay,
      NestedScrollView layoutScroll, RecyclerView recyclerView,
      ViewDialogTopLineBinding topLine, View viewLine) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.button = button;
    this.touchView = touchView;
    this.ivLetsPlay = ivLetsPlay;
    this.layoutScroll = layoutScroll;
    this.recyclerView = recyclerView;
    this.topLine = topLine;
    this.viewLine = viewLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogTotalizatorBinding bind(View rootView) {
    // Holds the id currently being searched. A break leaves it unchanged, so it is the id the
    // error message names.
    int id;
    missingId: {
      id = 2131361964;
      LinearLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = 2131361997;
      // Typed as android.widget.Button, so the found view must be a Button or a subclass. An
      // AppCompatButton would also pass, since it extends Button.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // In the city and payment dialogs this id is the field named bottomBtnLayout. Here it is touchView,
      // and bottomBtnLayout uses its own id above.
      id = 2131362207;
      TouchViewConstrained touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = 2131362625;
      ImageView ivLetsPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLetsPlay == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = 2131363030;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363439;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // Created before viewLine is looked up, so it exists even if bind then fails on that last
      // id. In that case it is dropped with the other locals.
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363574;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to FrameLayout is the last check. A root of another type passes all eight lookups
      // and then fails with ClassCastException.
      return new DialogTotalizatorBinding((FrameLayout) rootView, bottomBtnLayout, button, touchView,
          ivLetsPlay, layoutScroll, recyclerView, binding_topLine, viewLine);
    }
    // Example: with ivLetsPlay absent, the break leaves id at 2131362625 and the message ends with
    // that resource's name. The later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
