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

  public final LinearLayout indicatorLayout;

  public final ViewPager pager;

  public final StoriesProgressView storiesProgress;

  /**
   * Parameter order differs from field order: storiesProgress comes second, before
   * indicatorLayout. Callers must follow the parameters.
   */
  private FlowFragmentTutorialBinding(FrameLayout rootView,
      AppCompatButton button, StoriesProgressView storiesProgress,
      LinearLayout indicatorLayout, ViewPager pager) {
    this.rootView = rootView;
    this.button = button;
    this.storiesProgress = storiesProgress;
    this.indicatorLayout = indicatorLayout;
    this.pager = pager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first missing view in the order shown and throws naming its id. A root that is
   * not a FrameLayout fails at the final cast.
   */
  public static FlowFragmentTutorialBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362832;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362961;
      StoriesProgressView storiesProgress = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgress == null) {
        break missingId;
      }

      id = 2131363341;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = 2131363579;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FlowFragmentTutorialBinding((FrameLayout) rootView, button, storiesProgress,
          indicatorLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
