/*
 * Binds a FrameLayout root that holds a button, a stories progress view, a LinearLayout and a
 * ViewPager. bind looks up the four children in parameter order, stopping at the first missing one
 * with a NullPointerException that names its resource. Otherwise it passes them to the private
 * constructor.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ru.brarivex.android.view.component.stories.StoriesProgressView;

public final class FlowFragmentTutorialBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatButton button;

  public final LinearLayout stateInfoLayout;

  public final ViewPager pager;

  public final StoriesProgressView progressView;

  /**
   * Parameter order differs from field order: progressView comes second, before
   * stateInfoLayout. Callers must follow the parameters.
   */
  private FlowFragmentTutorialBinding(FrameLayout rootView,
      AppCompatButton button, StoriesProgressView progressView,
      LinearLayout stateInfoLayout, ViewPager pager) {
    this.rootView = rootView;
    this.button = button;
    this.progressView = progressView;
    this.stateInfoLayout = stateInfoLayout;
    this.pager = pager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FlowFragmentTutorialBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first, so this button is the one reported when it and other children are all
      // missing.
      id = 2131362832;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362961;
      // StoriesProgressView is a project class. The generic lookup casts to it, so the view under
      // this id must be one.
      StoriesProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = 2131363341;
      LinearLayout stateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInfoLayout == null) {
        break missingId;
      }

      id = 2131363579;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FlowFragmentTutorialBinding((FrameLayout) rootView, button, progressView,
          stateInfoLayout, pager);
    }
    // Example: if the pager is absent after the other three were found, id still holds 2131363579
    // and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
