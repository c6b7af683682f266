/*
 * Binds a ticket item: a FrameLayout root holding two TextViews and a RelativeLayout container.
 * inflate creates the item and delegates to bind. bind searches the three children in turn and
 * constructs the binding only when all of them are found.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBingoTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView status;

  @NonNull
  public final RelativeLayout ticketContainer;

  private ListItemBingoTicketBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ticketNumber, @NonNull TextView status,
      @NonNull RelativeLayout ticketContainer) {
    this.rootView = rootView;
    this.ticketNumber = ticketNumber;
    this.status = status;
    this.ticketContainer = ticketContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBingoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated item root is returned. The root is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(2131558644, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBingoTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362870;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = 2131362887;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // ticketContainer is searched after the two text views. It is typed RelativeLayout, so a
      // different view under this identifier fails at the assignment with ClassCastException.
      id = 2131363411;
      RelativeLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      return new ListItemBingoTicketBinding((FrameLayout) rootView, ticketNumber, status,
          ticketContainer);
    }
    // Reached only through a break, with id holding the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
