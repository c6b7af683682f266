/*
 * Binds a list row whose ConstraintLayout root holds three plain View dividers, an ImageView and
 * four TextViews. inflate creates the row from a layout resource, optionally attaches it to
 * parent, and passes it to bind. bind looks up all eight children by id in a fixed order inside a
 * labeled block. A null result breaks out with id still set to that child's id, which is turned
 * into a resource name for the exception. When every lookup succeeds, bind casts the root to
 * ConstraintLayout and builds the binding.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemLotteryTicketBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, so callers get that type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider fields are typed as plain View, so a view of any class with the matching id
   * satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView footer;

  private ListItemLotteryTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topDivider, @NonNull View middleDivider, @NonNull View bottomDivider,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView value, @NonNull TextView footer) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false leaves the row detached for
    // the caller to add.
    View root = inflater.inflate(2131558668, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLotteryTicketBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      id = 2131362160;
      // With eight sequential lookups, the error reports only the first absent view. If
      // middleDivider and footer are both missing, id holds middleDivider's id when the block is
      // left.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131362161;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = 2131362233;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = 2131362613;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363487;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363508;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363514;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = 2131363543;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // have passed.
      return new ListItemLotteryTicketBinding((ConstraintLayout) rootView, topDivider, middleDivider,
          bottomDivider, image, title, subtitle, value, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
