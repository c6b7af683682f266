/*
 * Binds a layout whose root is a RelativeLayout, holding a button, a ConstraintLayout, a circular
 * progress indicator, a RecyclerView, a TextView and an included toolbar. bind finds the six views
 * in that order, wraps the toolbar include in LayoutToolbarBinding and returns the binding. The
 * first id not found raises a NullPointerException naming it.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentAddressesSettingsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton button;

  public final ConstraintLayout contentLayout;

  public final CircularProgressIndicator loadingLayout;

  public final RecyclerView recyclerView;

  public final TextView titleView;

  /**
   * Nested binding around the included toolbar view, not the view itself.
   */
  public final LayoutToolbarBinding toolbar;

  private FragmentAddressesSettingsBinding(RelativeLayout rootView,
      AppCompatButton button, ConstraintLayout contentLayout,
      CircularProgressIndicator loadingLayout, RecyclerView recyclerView,
      TextView titleView, LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAddressesSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362044;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362689;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362692;
      CircularProgressIndicator loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = 2131363028;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363395;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363433;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built last, right after its view is found. No lookup follows, so once this returns only
      // the root cast remains before construction.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast to RelativeLayout is the final check. A root of another type fails with
      // ClassCastException only after all six lookups have passed.
      return new FragmentAddressesSettingsBinding((RelativeLayout) rootView, button, contentLayout,
          loadingLayout, recyclerView, titleView, binding_toolbar);
    }
    // Example: a missing RecyclerView leaves id at 2131363028, so the message names that resource,
    // and titleView and the toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
