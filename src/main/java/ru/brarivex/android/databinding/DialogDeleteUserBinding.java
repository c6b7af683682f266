/*
 * Binds a dialog layout rooted in a ConstraintLayout to eight views: cancel and confirm buttons,
 * the app's TouchViewConstrained container, two text views, a NestedScrollView, an image and a
 * bottom view. bind finds each under the given root in declaration order. After the last lookup it
 * casts the root and calls the private constructor. Any view that is not found ends the search
 * early with a NullPointerException that names the resource of the id tried last.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;
import ru.brarivex.android.view.component.TouchViewConstrained;

public final class DialogDeleteUserBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, matching the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Typed as the app's TouchViewConstrained; bind fails with ClassCastException if the view under
   * its id is another class.
   */
  @NonNull
  public final TouchViewConstrained constrainedView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final Button confirmButton;

  /**
   * The scroll container is bound as a separate field; its children that are bound here are also
   * reached directly, without going through it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  /**
   * A plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View bottomView;

  private DialogDeleteUserBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull TouchViewConstrained constrainedView, @NonNull TextView firstTextView,
      @NonNull Button confirmButton, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleView, @NonNull ImageView imageView, @NonNull View bottomView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.constrainedView = constrainedView;
    this.firstTextView = firstTextView;
    this.confirmButton = confirmButton;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserBinding bind(@NonNull View rootView) {
    // Outside the labeled block so it still holds the failed id once a break jumps past the
    // return.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362207;
      // The unchecked generic lookup makes this assignment the point where a view of the wrong
      // class under this id throws.
      TouchViewConstrained constrainedView = ViewBindings.findChildViewById(rootView, id);
      if (constrainedView == null) {
        break missingId;
      }

      id = 2131362245;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362253;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363449;
      // Example: if the image is missing, six lookups pass, id holds the image's id when the break
      // fires, and that resource's name goes into the exception.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363574;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the root passed to bind
      // is not a ConstraintLayout.
      return new DialogDeleteUserBinding((ConstraintLayout) rootView, cancelButton, constrainedView,
          firstTextView, confirmButton, scrollView, titleView, imageView, bottomView);
    }
    // Reached only by a break; the label and this local share a name, which Java allows because
    // labels are kept apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
