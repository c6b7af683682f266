/*
 * Binds a dialog layout rooted in a FrameLayout to six child views: two buttons, two linear
 * layouts, a top line wrapped in its own ViewDialogTopLineBinding, and a plain bottom view. bind
 * searches for them under the given root in declaration order. After the search it casts the root
 * and passes the results to the private constructor. A null from any lookup breaks out of the
 * labeled block and throws a NullPointerException naming the id that was not found.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogConfirmEditOrderBinding implements ViewBinding {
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

  /**
   * Holds the nested binding built from the top line view, so the line's own children are reached
   * through it instead of through a View.
   */
  @NonNull
  public final ViewDialogTopLineBinding topLine;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup and callers get only
   * View methods.
   */
  @NonNull
  public final View bottomView;

  private DialogConfirmEditOrderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout contentLayout,
      @NonNull ViewDialogTopLineBinding topLine, @NonNull View bottomView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLayout = firstLayout;
    this.contentLayout = contentLayout;
    this.topLine = topLine;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmEditOrderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = 2131361991;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362012;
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

      id = 2131363439;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // Built immediately after the top line is found, before the bottom view is checked, so it
      // exists even if bind later throws for that missing view.
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363574;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // All six lookups have passed by this point; the cast throws ClassCastException if the root
      // given to bind is not a FrameLayout.
      return new DialogConfirmEditOrderBinding((FrameLayout) rootView, firstButton, secondButton,
          firstLayout, contentLayout, binding_topLine, bottomView);
    }
    // Example: if the first button is present but the view under the second button's id is
    // missing, id holds that second number at the break and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
