/*
 * Wraps a RelativeLayout root and six views or nested bindings beneath it. bind looks each one up
 * by numeric ID in order, stops at the first that is missing and reports its resource name in a
 * NullPointerException. The three rows and the toolbar are found as plain views and immediately
 * wrapped by SettingsRowBinding.bind or LayoutToolbarBinding.bind, so those fields hold nested
 * bindings; only contentLayout and progress are stored as views.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentNotificationsSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingsRowBinding firstSettingsRow;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final SettingsRowBinding secondSettingsRow;

  @NonNull
  public final SettingsRowBinding thirdSettingsRow;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, with every argument already non-null.
   */
  private FragmentNotificationsSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingsRowBinding firstSettingsRow, @NonNull ConstraintLayout contentLayout,
      @NonNull CircularProgressIndicator progress,
      @NonNull SettingsRowBinding secondSettingsRow, @NonNull SettingsRowBinding thirdSettingsRow,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstSettingsRow = firstSettingsRow;
    this.contentLayout = contentLayout;
    this.progress = progress;
    this.secondSettingsRow = secondSettingsRow;
    this.thirdSettingsRow = thirdSettingsRow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362323;
      View firstSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (firstSettingsRow == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so anything thrown by the nested bind escapes
      // before the later IDs are looked up.
      SettingsRowBinding binding_firstSettingsRow = SettingsRowBinding.bind(firstSettingsRow);

      id = 2131362689;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362692;
      // The assignment casts to CircularProgressIndicator; a view of another class at this ID
      // throws ClassCastException instead of taking the missing-ID path.
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131362968;
      View secondSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (secondSettingsRow == null) {
        break missingId;
      }
      SettingsRowBinding binding_secondSettingsRow = SettingsRowBinding.bind(secondSettingsRow);

      id = 2131363174;
      View thirdSettingsRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdSettingsRow == null) {
        break missingId;
      }
      SettingsRowBinding binding_thirdSettingsRow = SettingsRowBinding.bind(thirdSettingsRow);

      id = 2131363433;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The root is cast to RelativeLayout only here, after all lookups, so a different root class
      // fails at this point.
      return new FragmentNotificationsSettingsBinding((RelativeLayout) rootView,
          binding_firstSettingsRow, contentLayout, progress, binding_secondSettingsRow,
          binding_thirdSettingsRow, binding_toolbar);
    }
    // id still holds the ID whose lookup returned null, for example 2131362968 if the second row
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
