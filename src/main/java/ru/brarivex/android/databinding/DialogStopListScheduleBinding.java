/*
 * bind resolves nine descendants in a fixed order, mixing R.id constants with literal ids, and
 * constructs the binding only when all of them are present. The first missing one raises a
 * NullPointerException that names its resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Binding for a FrameLayout root with two buttons, a header and a scrolling RecyclerView exposed
 * under the name recycler.
 */
public final class DialogStopListScheduleBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout only at construction. getRoot returns it
   * unchanged.
   */
  private final FrameLayout rootView;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final NestedScrollView layoutScroll;

  public final RecyclerView recycler;

  public final TextView title;

  public final TextView subtitleView;

  public final View viewLine;

  private DialogStopListScheduleBinding(FrameLayout rootView,
      AppCompatButton firstButton, AppCompatButton secondButton,
      LinearLayout headerLayout, LinearLayout contentLayout,
      NestedScrollView layoutScroll, RecyclerView recycler, TextView title,
      TextView subtitleView, View viewLine) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.layoutScroll = layoutScroll;
    this.recycler = recycler;
    this.title = title;
    this.subtitleView = subtitleView;
    this.viewLine = viewLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogStopListScheduleBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. The buttons are
      // checked first, so a layout lacking both buttons reports 2131361993.
      id = 2131361993;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362027;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // R.id constants and literal ints both name resource ids, and findChildViewById treats them
      // the same way.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = 2131362989;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The match is cast to TextView through the generic return type. A view of another class
      // under this id throws ClassCastException rather than reaching the missing-id path.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363534;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131363574;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // firstButton and secondButton share a type, and so do title and subtitleView. A swap here
      // compiles but binds the wrong view.
      return new DialogStopListScheduleBinding((FrameLayout) rootView, firstButton, secondButton,
          headerLayout, contentLayout, layoutScroll, recycler, title, subtitleView, viewLine);
    }
    // Reached only by a break, with id left at the failed lookup. For example, a missing
    // subtitleView yields the resource name for 2131363534. getResourceName throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
