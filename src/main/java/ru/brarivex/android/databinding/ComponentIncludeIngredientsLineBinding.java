/*
 * Holds the views of one ingredient line: name, value, unit, percent and extra texts, left and
 * right LinearLayouts, and five texts for tvKbjuValue, kcal, proteins, fats and carbohydrates.
 * bind resolves twelve children under a LinearLayout root and throws a NullPointerException naming
 * the first absent id; the constructor stores the views for reuse.
 * ComponentIncludeIngredientsBinding calls bind once per line view, so each line layout must carry
 * all twelve ids.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public final TextView tvKbjuValue;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvProteins;

  @NonNull
  public final TextView tvFats;

  @NonNull
  public final TextView tvCarbohydrates;

  private ComponentIncludeIngredientsLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extraText, @NonNull LinearLayout leftLayout, @NonNull TextView nameText,
      @NonNull TextView percentText, @NonNull LinearLayout rightLayout, @NonNull TextView unitText,
      @NonNull TextView valueText, @NonNull TextView tvKbjuValue, @NonNull TextView tvKcal, @NonNull TextView tvProteins, @NonNull TextView tvFats, @NonNull TextView tvCarbohydrates) {
    // Assignment order differs from parameter order, but each field is final and set exactly once,
    // so the order has no effect.
    this.tvKbjuValue = tvKbjuValue;
    this.tvKcal = tvKcal;
    this.tvProteins = tvProteins;
    this.tvFats = tvFats;
    this.tvCarbohydrates = tvCarbohydrates;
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

  @NonNull
  public static ComponentIncludeIngredientsLineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Literal ids are checked in ascending numeric order, followed by the five R.id lookups. The
      // first failure stops the search, so a layout missing both extraText and tvFats reports only
      // extraText's id.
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

      // From here the ids come from the R class by name rather than as literals. A renamed
      // resource therefore fails at build time instead of surfacing at this lookup.
      id = ru.brarivex.android.R.id.tvKbjuValue;
      TextView tvKbjuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKbjuValue == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.tvProteins;
      TextView tvProteins = ViewBindings.findChildViewById(rootView, id);
      if (tvProteins == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.tvFats;
      TextView tvFats = ViewBindings.findChildViewById(rootView, id);
      if (tvFats == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.tvCarbohydrates;
      TextView tvCarbohydrates = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrates == null) {
        break missingId;
      }

      // Constructor order places the two layouts between TextViews. Since every view here is a
      // TextView or a LinearLayout, a misordered argument of the same type would compile and bind
      // the wrong view.
      return new ComponentIncludeIngredientsLineBinding((LinearLayout) rootView, extraText,
          leftLayout, nameText, percentText, rightLayout, unitText, valueText, tvKbjuValue, tvKcal, tvProteins, tvFats, tvCarbohydrates);
    }
    // getResourceName returns the full package:type/entry form, so the message names the resource
    // rather than printing the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
