/*
 * Looks up the views of a code-entry screen whose root is a LinearLayout, thirteen children
 * including a PasswordView from this app, and keeps them in typed public fields. bind is the only
 * creator, since the constructor is private. It checks each id in turn, stops at the first one
 * missing and throws a NullPointerException naming it. None of these children is an include with
 * its own binding, so every field is a plain view.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;
import ru.brarivex.android.view.util.PasswordView;

public final class FragmentInputCodeBinding implements ViewBinding {
  /**
   * Held as LinearLayout so getRoot returns the concrete type that bind cast the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  /**
   * Found under the id constraint_layout, so errors about it name that id, not notificationBubble.
   */
  @NonNull
  public final ConstraintLayout notificationBubble;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The view under password_view must be a PasswordView or a subclass of it for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final View divider;

  /**
   * textFirst to textFourth come from the ids code_text_first to code_text_fourth, so messages
   * name those ids rather than text_first and its siblings.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  private FragmentInputCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageFirst,
      @NonNull LinearLayout layout, @NonNull Button button, @NonNull ImageView imageSecond,
      @NonNull ImageView imageThird, @NonNull ConstraintLayout notificationBubble,
      @NonNull FrameLayout frameLayout, @NonNull PasswordView passwordView, @NonNull View divider,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.layout = layout;
    this.button = button;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.notificationBubble = notificationBubble;
    this.frameLayout = frameLayout;
    this.passwordView = passwordView;
    this.divider = divider;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The order below is the order of reporting. If image_second and divider are both missing, only
   * image_second is named, in a message ending ':id/image_second'. A view under an id whose class
   * does not match its local variable fails with ClassCastException at the assignment, not with
   * the message below.
   */
  @NonNull
  public static FragmentInputCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout notificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (notificationBubble == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.password_view;
      PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.code_text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.code_text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.code_text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.code_text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // All thirteen lookups succeeded to get here; the LinearLayout cast is the last check, and a
      // root of another type throws ClassCastException.
      return new FragmentInputCodeBinding((LinearLayout) rootView, imageFirst, layout, button,
          imageSecond, imageThird, notificationBubble, frameLayout, passwordView, divider, textFirst,
          textSecond, textThird, textFourth);
    }
    // Reached only through a break. getResourceName yields the package:type/name form appended to
    // the message, and throwing here means no instance with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
