package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.brarivex.android.R;

/**
 * Holds the views of a layout whose root is a RelativeLayout. Every field is set once in bind and
 * is never null.
 */
public final class FragmentFeedbackGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final TextInputEditText inputFirst;

  @NonNull
  public final TextInputEditText inputSecond;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final Button actionButton;

  private FragmentFeedbackGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentLoadingBinding loading, @NonNull TextInputEditText inputFirst,
      @NonNull TextInputEditText inputSecond, @NonNull LayoutToolbarBinding toolbar,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.loading = loading;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackGeneralBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    // Lookups run in field order, so when several views are missing, the exception names the first
    // one tried. Each break skips straight to the throw below.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Binding the included layout can throw for an id missing inside it, before the later ids
      // here are checked.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.input_first;
      TextInputEditText inputFirst = ViewBindings.findChildViewById(rootView, id);
      if (inputFirst == null) {
        break missingId;
      }

      id = R.id.input_second;
      TextInputEditText inputSecond = ViewBindings.findChildViewById(rootView, id);
      if (inputSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentFeedbackGeneralBinding((RelativeLayout) rootView, binding_loading,
          inputFirst, inputSecond, binding_toolbar, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
