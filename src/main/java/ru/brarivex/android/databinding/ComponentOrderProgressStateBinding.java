package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Wraps four step rows, each bound through ViewOrderStateBinding, plus caption and value texts.
 * The container field is the root itself.
 */
public final class ComponentOrderProgressStateBinding implements ViewBinding {
  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewOrderStateBinding stateFour;

  @NonNull
  public final ViewOrderStateBinding stateOne;

  @NonNull
  public final ViewOrderStateBinding stateThree;

  @NonNull
  public final ViewOrderStateBinding stateTwo;

  @NonNull
  public final TextView valueText;

  private ComponentOrderProgressStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionText, @NonNull LinearLayout container,
      @NonNull LinearLayout progressLayout, @NonNull ViewOrderStateBinding stateFour,
      @NonNull ViewOrderStateBinding stateOne, @NonNull ViewOrderStateBinding stateThree,
      @NonNull ViewOrderStateBinding stateTwo, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.container = container;
    this.progressLayout = progressLayout;
    this.stateFour = stateFour;
    this.stateOne = stateOne;
    this.stateThree = stateThree;
    this.stateTwo = stateTwo;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and adds the view to parent afterwards, so bind receives the layout's own
   * root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ComponentOrderProgressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_order_progress_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view, in the order the lookups run, is the one named in the exception.
   */
  @NonNull
  public static ComponentOrderProgressStateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = 2131362603;
      // Each step is found as a plain View and then handed to its own bind, whose failure
      // propagates unchanged.
      View stateOne = ViewBindings.findChildViewById(rootView, id);
      if (stateOne == null) {
        break missingId;
      }
      ViewOrderStateBinding binding_stateOne = ViewOrderStateBinding.bind(stateOne);

      id = 2131362604;
      View stateTwo = ViewBindings.findChildViewById(rootView, id);
      if (stateTwo == null) {
        break missingId;
      }
      ViewOrderStateBinding binding_stateTwo = ViewOrderStateBinding.bind(stateTwo);

      id = 2131362607;
      View stateThree = ViewBindings.findChildViewById(rootView, id);
      if (stateThree == null) {
        break missingId;
      }
      ViewOrderStateBinding binding_stateThree = ViewOrderStateBinding.bind(stateThree);

      id = 2131362612;
      View stateFour = ViewBindings.findChildViewById(rootView, id);
      if (stateFour == null) {
        break missingId;
      }
      ViewOrderStateBinding binding_stateFour = ViewOrderStateBinding.bind(stateFour);

      id = 2131363342;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131363490;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The constructor order is stateFour, stateOne, stateThree, stateTwo. These share one type,
      // so a wrong order compiles and silently swaps the steps.
      return new ComponentOrderProgressStateBinding((LinearLayout) rootView, captionText, container,
          progressLayout, binding_stateFour, binding_stateOne, binding_stateThree,
          binding_stateTwo, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
