/*
 * Binds a list row whose LinearLayout root holds a LinearLayout container, an ImageGridComponent,
 * an included layout wrapped in MessageIndicatorLayoutBinding, a ConstraintLayout and three
 * TextViews. inflate inflates the row, attaches it only when asked, and calls bind. bind resolves
 * the children by id in a fixed order and binds the included layout through
 * MessageIndicatorLayoutBinding.bind as soon as it is found, then continues with the remaining
 * lookups. Any missing child ends the block and is reported by resource name in a
 * NullPointerException.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.screens.chat.ImageGridComponent;

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as ImageGridComponent, so the view found under this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageGridComponent imageGrid;

  /**
   * Holds the nested binding for the included layout, not the included view itself; that view's
   * children are reached through this object.
   */
  @NonNull
  public final MessageIndicatorLayoutBinding indicator;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  private ListItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageGridComponent imageGrid, @NonNull MessageIndicatorLayoutBinding indicator,
      @NonNull TextView text, @NonNull ConstraintLayout bubble, @NonNull TextView time,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.container = container;
    this.imageGrid = imageGrid;
    this.indicator = indicator;
    this.text = text;
    this.bubble = bubble;
    this.time = time;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; a true attachToParent requires it to be non-null
    // for the addView call.
    View root = inflater.inflate(2131558669, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      id = 2131362463;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362538;
      ImageGridComponent imageGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageGrid == null) {
        break missingId;
      }

      id = 2131362770;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      // The nested bind runs before text, bubble, time and status are checked, so an error from it
      // surfaces even when a later child is also missing.
      MessageIndicatorLayoutBinding binding_indicator = MessageIndicatorLayoutBinding.bind(indicator);

      id = 2131362771;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131362773;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = 2131362774;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131362775;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ListItemMessageBinding((LinearLayout) rootView, container, imageGrid,
          binding_indicator, text, bubble, time, status);
    }
    // Only the break paths reach here; id then holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
