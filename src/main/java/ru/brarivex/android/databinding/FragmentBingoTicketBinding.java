/*
 * Gives typed access to six child views under a RelativeLayout root: an app bar, an image, a list,
 * a ticket layout, a title and a toolbar. bind looks each one up by numeric id in turn and builds
 * the binding through the private constructor. The first child it cannot find ends the lookups
 * with a NullPointerException that names its resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBingoTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * This is the AndroidX Toolbar widget itself, not a binding of an included toolbar layout as in
   * the other bindings.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentBingoTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull AppCompatImageView image,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout ticketLayout,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.image = image;
    this.recyclerView = recyclerView;
    this.ticketLayout = ticketLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBingoTicketBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id still set to the failed lookup, which the code after
    // the block reports.
    missingId: {
      id = 2131361907;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = 2131362616;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362989;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363411;
      LinearLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketLayout == null) {
        break missingId;
      }

      // Lookups are strictly sequential. If both the ticket layout and the title were absent, id
      // would stop at 2131363411 and only that resource would be named.
      id = 2131363412;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363433;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentBingoTicketBinding((RelativeLayout) rootView, appbar, image, recyclerView,
          ticketLayout, title, toolbar);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
