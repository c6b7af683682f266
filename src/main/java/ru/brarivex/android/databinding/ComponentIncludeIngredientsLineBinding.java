package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of one ingredient row. ComponentIncludeIngredientsBinding binds this class twice, once per
 * row, each time with its own root.
 */
public final class ComponentIncludeIngredientsLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView valueText;

  private ComponentIncludeIngredientsLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extraText, @NonNull LinearLayout leftLayout, @NonNull TextView nameText,
      @NonNull TextView percentText, @NonNull LinearLayout rightLayout, @NonNull TextView unitText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.extraText = extraText;
    this.leftLayout = leftLayout;
    this.nameText = nameText;
    this.percentText = percentText;
    this.rightLayout = rightLayout;
    this.unitText = unitText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The search is scoped to this row's rootView, so the same ids in the other row do not
   * interfere. The first missing view ends the search, and its resource name goes into the
   * NullPointerException message.
   */
  @NonNull
  public static ComponentIncludeIngredientsLineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = 2131362640;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = 2131363444;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131363446;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131363475;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363494;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = 2131363503;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = 2131363529;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's layout root is not a LinearLayout.
      return new ComponentIncludeIngredientsLineBinding((LinearLayout) rootView, extraText,
          leftLayout, nameText, percentText, rightLayout, unitText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
