/*
 * Holds typed references to the views of an order tips screen under a RelativeLayout root. The
 * static bind method looks up each required child by ID and wraps the included toolbar and loading
 * layouts in their own bindings. It builds the object only when all lookups succeed, and otherwise
 * throws with the name of the first missing ID.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.MySegmentedGroup;

/**
 * Fields are final and set once in the private constructor, so they never change after bind
 * returns.
 */
public final class FragmentOrderTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final MySegmentedGroup tipsGroup;

  @NonNull
  public final RecyclerView rvTipsList;

  @NonNull
  public final EditText tipsInput;

  /**
   * Only bind calls this, and only once every argument is known to be non-null.
   */
  private FragmentOrderTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull LayoutToolbarBinding toolbar,
      @NonNull LinearLayout contentContainer, @NonNull ComponentLoadingBinding loadingIndicator,
      @NonNull Button submitButton, @NonNull MySegmentedGroup tipsGroup,
      @NonNull RecyclerView rvTipsList, @NonNull EditText tipsInput) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.contentContainer = contentContainer;
    this.loadingIndicator = loadingIndicator;
    this.submitButton = submitButton;
    this.tipsGroup = tipsGroup;
    this.rvTipsList = rvTipsList;
    this.tipsInput = tipsInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTipsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that the throw after the block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = 2131361895;
      // Returns null when no child of rootView has the ID, and that null triggers the break. A
      // wrong view class throws ClassCastException on this assignment.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131361907;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131361961;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // The loading layout's own bind runs its lookups first and may throw for its own children.
      ComponentLoadingBinding binding_pbLoading = ComponentLoadingBinding.bind(loadingIndicator);

      id = 2131362918;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362919;
      MySegmentedGroup tipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tipsGroup == null) {
        break missingId;
      }

      id = 2131363420;
      RecyclerView rvTipsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTipsList == null) {
        break missingId;
      }

      id = 2131363421;
      EditText tipsInput = ViewBindings.findChildViewById(rootView, id);
      if (tipsInput == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even though
      // all lookups succeeded.
      return new FragmentOrderTipsBinding((RelativeLayout) rootView, titleText, binding_toolbar,
          contentContainer, binding_pbLoading, submitButton, tipsGroup, rvTipsList, tipsInput);
    }
    // For example, if the tips input is absent, id still holds its ID and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
