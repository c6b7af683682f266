/*
 * Binds a feedback screen whose root is a RelativeLayout. bind looks up five children by resource
 * id and wraps the loading and toolbar includes in their own binding types. It then passes
 * everything to the private constructor, so every instance comes from bind. The first id that
 * cannot be found stops the lookups and is reported in a NullPointerException. Callers then reach
 * the views through the public final fields and getRoot.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.brarivex.android.R;

public final class FragmentFeedbackGeneralBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot returns the concrete type; bind casts its argument to this
   * type only after every child has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComponentLoadingBinding feedbackProgress;

  @NonNull
  public final TextInputEditText feedbackName;

  @NonNull
  public final TextInputEditText feedbackText;

  @NonNull
  public final LayoutToolbarBinding feedbackToolbar;

  @NonNull
  public final Button feedbackBtn;

  private FragmentFeedbackGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentLoadingBinding feedbackProgress, @NonNull TextInputEditText feedbackName,
      @NonNull TextInputEditText feedbackText, @NonNull LayoutToolbarBinding feedbackToolbar,
      @NonNull Button feedbackBtn) {
    this.rootView = rootView;
    this.feedbackProgress = feedbackProgress;
    this.feedbackName = feedbackName;
    this.feedbackText = feedbackText;
    this.feedbackToolbar = feedbackToolbar;
    this.feedbackBtn = feedbackBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Field names differ from layout ids here: feedbackName comes from input_first, feedbackText
   * from input_second, feedbackBtn from action_button and feedbackProgress from loading. A missing
   * view is therefore reported by its id, for example in a message ending in ':id/input_first'.
   */
  @NonNull
  public static FragmentFeedbackGeneralBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      id = R.id.loading;
      View feedbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgress == null) {
        break missingId;
      }
      // The include's own binding is built at once, before the later ids are checked.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(feedbackProgress);

      id = R.id.input_first;
      TextInputEditText feedbackName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackName == null) {
        break missingId;
      }

      id = R.id.input_second;
      TextInputEditText feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(feedbackToolbar);

      id = R.id.action_button;
      Button feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      return new FragmentFeedbackGeneralBinding((RelativeLayout) rootView, binding_loading,
          feedbackName, feedbackText, binding_toolbar, feedbackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
