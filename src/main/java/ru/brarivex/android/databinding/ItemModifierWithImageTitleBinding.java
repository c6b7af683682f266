/*
 * Binds a modifier row rooted in a LinearLayout with a counter layout, a CheckedTextView and three
 * text views. bind resolves the counter and the checked text, casts the root, then resolves
 * titleText, counts and tvSegmentedTitle. It throws at the first missing view with that view's
 * resource name. The root is stored both as rootView and as container, while counter is a separate
 * child.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModifierWithImageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id, distinct from the root, which is held in container.
   */
  @NonNull
  public final LinearLayout counter;

  /**
   * CheckedTextView keeps a checked state alongside its text.
   */
  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView counts;

  @NonNull
  public final TextView tvSegmentedTitle;

  private ItemModifierWithImageTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout counter, @NonNull CheckedTextView checkedText,
      @NonNull LinearLayout container, @NonNull TextView titleText,
      @NonNull TextView counts, @NonNull TextView tvSegmentedTitle) {
    this.rootView = rootView;
    this.counter = counter;
    this.checkedText = checkedText;
    this.container = container;
    this.titleText = titleText;
    this.counts = counts;
    this.tvSegmentedTitle = tvSegmentedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifierWithImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the LinearLayout root that bind casts. The attach, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(2131558614, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifierWithImageTitleBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131362219;
      // The generic lookup is assigned to LinearLayout, so a view of another class with this id
      // throws ClassCastException.
      LinearLayout counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = 2131362221;
      CheckedTextView checkedText = ViewBindings.findChildViewById(rootView, id);
      if (checkedText == null) {
        break missingId;
      }

      // The cast follows the counter and checkedText lookups, so their absence is reported
      // before a wrong root type.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131363502;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363531;
      // counts is required like the other texts, so its absence stops bind before tvSegmentedTitle
      // is looked up.
      TextView counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      // This is the same id as titleText in ItemComplementModifiersTitleBinding. Lookups are per
      // layout, so here it binds tvSegmentedTitle.
      id = 2131363536;
      TextView tvSegmentedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSegmentedTitle == null) {
        break missingId;
      }

      // container fills both the root slot and the container field.
      return new ItemModifierWithImageTitleBinding(container, counter,
          checkedText, container, titleText, counts, tvSegmentedTitle);
    }
    // The name of whichever id failed is taken from resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
