/*
 * Gathers a nutrients panel into typed references. These cover total kcal, proteins, fats and
 * carbohydrates texts, texts for fiber, iron, salt, sugar and vitamins, and the layouts and title
 * around them. bind looks up fifteen children beneath a LinearLayout root in ascending id order
 * and builds the holder only when every one is found. The first absent id is turned into a
 * resource name and thrown as a NullPointerException. Once built, every reference is final and
 * stays tied to that one view tree.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentNutrientsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout carbsLayout;

  @NonNull
  public final TextView totalKcal;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView totalFats;

  @NonNull
  public final LinearLayout fiberLayout;

  @NonNull
  public final TextView fiberText;

  @NonNull
  public final TextView ironText;

  @NonNull
  public final TextView totalProteins;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saltText;

  @NonNull
  public final TextView sugarText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView totalCarbohydrates;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vitaminText;

  /**
   * Private, so instances come only from bind, which supplies every view non-null.
   */
  private ComponentNutrientsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout carbsLayout, @NonNull TextView totalKcal,
      @NonNull LinearLayout contentLayout, @NonNull TextView totalFats,
      @NonNull LinearLayout fiberLayout, @NonNull TextView fiberText, @NonNull TextView ironText,
      @NonNull TextView totalProteins, @NonNull TextView saltText, @NonNull TextView sugarText,
      @NonNull LinearLayout summaryLayout, @NonNull TextView totalCarbohydrates,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleText,
      @NonNull TextView vitaminText) {
    // Each final field is assigned exactly once here, so the order of these assignments does not
    // matter.
    this.rootView = rootView;
    this.carbsLayout = carbsLayout;
    this.totalKcal = totalKcal;
    this.contentLayout = contentLayout;
    this.totalFats = totalFats;
    this.fiberLayout = fiberLayout;
    this.fiberText = fiberText;
    this.ironText = ironText;
    this.totalProteins = totalProteins;
    this.saltText = saltText;
    this.sugarText = sugarText;
    this.summaryLayout = summaryLayout;
    this.totalCarbohydrates = totalCarbohydrates;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.vitaminText = vitaminText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNutrientsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = 2131362493;
      // findChildViewById is generic, so the declared local type is applied by a cast. A view of
      // another class under this id throws ClassCastException at the assignment instead of taking
      // the missing-ID path.
      LinearLayout carbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carbsLayout == null) {
        break missingId;
      }

      id = 2131362921;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362922;
      // Lookup order follows the numeric ids, not the field order. With two views missing, the one
      // with the smaller id is reported, for example contentLayout before totalKcal.
      TextView totalKcal = ViewBindings.findChildViewById(rootView, id);
      if (totalKcal == null) {
        break missingId;
      }

      id = 2131362923;
      LinearLayout fiberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiberLayout == null) {
        break missingId;
      }

      id = 2131363442;
      TextView totalFats = ViewBindings.findChildViewById(rootView, id);
      if (totalFats == null) {
        break missingId;
      }

      id = 2131363443;
      TextView fiberText = ViewBindings.findChildViewById(rootView, id);
      if (fiberText == null) {
        break missingId;
      }

      id = 2131363444;
      TextView ironText = ViewBindings.findChildViewById(rootView, id);
      if (ironText == null) {
        break missingId;
      }

      id = 2131363445;
      TextView totalProteins = ViewBindings.findChildViewById(rootView, id);
      if (totalProteins == null) {
        break missingId;
      }

      id = 2131363446;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131363447;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131363448;
      TextView saltText = ViewBindings.findChildViewById(rootView, id);
      if (saltText == null) {
        break missingId;
      }

      id = 2131363475;
      TextView sugarText = ViewBindings.findChildViewById(rootView, id);
      if (sugarText == null) {
        break missingId;
      }

      id = 2131363494;
      TextView totalCarbohydrates = ViewBindings.findChildViewById(rootView, id);
      if (totalCarbohydrates == null) {
        break missingId;
      }

      id = 2131363503;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363529;
      TextView vitaminText = ViewBindings.findChildViewById(rootView, id);
      if (vitaminText == null) {
        break missingId;
      }

      // All sixteen constructor arguments are positional and share only two types, so argument
      // order must stay in step with the constructor's parameter list; a swap compiles and binds
      // the wrong view.
      return new ComponentNutrientsBinding((LinearLayout) rootView, carbsLayout, totalKcal,
          contentLayout, totalFats, fiberLayout, fiberText, ironText, totalProteins, saltText,
          sugarText, summaryLayout, totalCarbohydrates, titleLayout, titleText, vitaminText);
    }
    // The message uses the resource name of the failing id. A missing totalKcal, for instance,
    // reports the entry behind 2131362922 rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
