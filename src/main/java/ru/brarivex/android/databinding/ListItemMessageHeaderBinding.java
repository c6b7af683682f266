/*
 * Binds a list row whose LinearLayout root holds two Buttons, a RatingComponent, two LinearLayouts
 * and two TextViews, each exposed as a final field. inflate creates the row from a layout resource
 * without attaching it, adds it to parent when asked, and passes it to bind. bind finds the seven
 * children by id in declaration order, and the first missing one stops the search, its resource
 * name becoming the NullPointerException message. Once every child is found, the root is cast to
 * LinearLayout and the constructor stores all references.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;
import ru.brarivex.android.view.fragment.RatingComponent;

/**
 * Binding for a message header row with two buttons, a rating component, an options container, a
 * questionTitle, a subtitle and a confirmLayout.
 */
public final class ListItemMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * The view under this id must be a RatingComponent, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RatingComponent rating;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout voteLayout;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout confirmLayout;

  private ListItemMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull RatingComponent rating,
      @NonNull Button actionButton, @NonNull LinearLayout voteLayout,
      @NonNull TextView questionTitle, @NonNull TextView subtitle, @NonNull LinearLayout confirmLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.rating = rating;
    this.actionButton = actionButton;
    this.voteLayout = voteLayout;
    this.questionTitle = questionTitle;
    this.subtitle = subtitle;
    this.confirmLayout = confirmLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means a true attachToParent needs a non-null
    // parent; otherwise addView throws.
    View root = inflater.inflate(2131558670, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageHeaderBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      // cancelButton is checked first. If it and confirmLayout are both absent, the message names
      // cancel_button, because the block is left at this first failure.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362197;
      RatingComponent rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = 2131362201;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131362203;
      LinearLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      id = 2131362974;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = 2131362984;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363589;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point, so none of the constructor arguments is null.
      return new ListItemMessageHeaderBinding((LinearLayout) rootView, cancelButton, rating,
          actionButton, voteLayout, questionTitle, subtitle, confirmLayout);
    }
    // id is definitely assigned here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
