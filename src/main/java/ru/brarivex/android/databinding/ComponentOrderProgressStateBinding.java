/*
 * Binds an order progress panel: a description, a value text, a row of state pictures and four
 * step views, each wrapped in its own ViewOrderStateBinding. inflate builds the
 * component_order_progress_state layout and hands it to bind. bind resolves seven children under a
 * LinearLayout root and binds the four step views through ViewOrderStateBinding.bind. It throws a
 * NullPointerException naming the first id it cannot find. The root is also exposed as container.
 */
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

public final class ComponentOrderProgressStateBinding implements ViewBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout statePics;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The four step holders are separate objects, one per step view, each built by
   * ViewOrderStateBinding.bind from its own subview.
   */
  @NonNull
  public final ViewOrderStateBinding itemDone;

  @NonNull
  public final ViewOrderStateBinding itemWaiting;

  @NonNull
  public final ViewOrderStateBinding itemInWay;

  @NonNull
  public final ViewOrderStateBinding itemCook;

  @NonNull
  public final TextView valueText;

  private ComponentOrderProgressStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull LinearLayout container,
      @NonNull LinearLayout statePics, @NonNull ViewOrderStateBinding itemDone,
      @NonNull ViewOrderStateBinding itemWaiting, @NonNull ViewOrderStateBinding itemInWay,
      @NonNull ViewOrderStateBinding itemCook, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.container = container;
    this.statePics = statePics;
    this.itemDone = itemDone;
    this.itemWaiting = itemWaiting;
    this.itemInWay = itemInWay;
    this.itemCook = itemCook;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderProgressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the layout root. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_order_progress_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOrderProgressStateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // container is the root itself, taken before any lookup, so it adds no missing-ID case.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131362603;
      View itemWaiting = ViewBindings.findChildViewById(rootView, id);
      if (itemWaiting == null) {
        break missingId;
      }
      // Local names count the steps in lookup order: stateOne is itemWaiting, stateTwo is
      // itemCook, stateThree is itemInWay and stateFour is itemDone. That is how they are mapped
      // to the fields below.
      ViewOrderStateBinding binding_stateOne = ViewOrderStateBinding.bind(itemWaiting);

      id = 2131362604;
      View itemCook = ViewBindings.findChildViewById(rootView, id);
      if (itemCook == null) {
        break missingId;
      }
      ViewOrderStateBinding binding_stateTwo = ViewOrderStateBinding.bind(itemCook);

      id = 2131362607;
      View itemInWay = ViewBindings.findChildViewById(rootView, id);
      if (itemInWay == null) {
        break missingId;
      }
      ViewOrderStateBinding binding_stateThree = ViewOrderStateBinding.bind(itemInWay);

      id = 2131362612;
      View itemDone = ViewBindings.findChildViewById(rootView, id);
      if (itemDone == null) {
        break missingId;
      }
      ViewOrderStateBinding binding_stateFour = ViewOrderStateBinding.bind(itemDone);

      id = 2131363342;
      LinearLayout statePics = ViewBindings.findChildViewById(rootView, id);
      if (statePics == null) {
        break missingId;
      }

      id = 2131363490;
      // tvDescription and valueText are looked up after the step views, so a missing step view is
      // the one reported even when these are also absent.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = 2131363546;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The constructor order is itemDone, itemWaiting, itemInWay, itemCook. These share one type,
      // so a wrong order compiles and silently swaps the steps.
      return new ComponentOrderProgressStateBinding((LinearLayout) rootView, tvDescription, container,
          statePics, binding_stateFour, binding_stateOne, binding_stateThree,
          binding_stateTwo, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
