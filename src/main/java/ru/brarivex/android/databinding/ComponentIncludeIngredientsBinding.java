/*
 * Collects the views of an ingredients panel into one holder: header, footer, info text, icon, a
 * RecyclerView, two nested line bindings and two LinearLayout sections. bind resolves eleven
 * children by id in a fixed order and hands the two line subviews to
 * ComponentIncludeIngredientsLineBinding.bind. It stops at the first absent id with a
 * NullPointerException. The outer root also serves as the container field, so container and
 * getRoot return the same LinearLayout.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentIncludeIngredientsBinding implements ViewBinding {
  /**
   * Same object as rootView, but public, so callers can reach the root through a field as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout productIngredients;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Nested holder for the first ingredient line; its views were resolved under that line's own
   * root, not under this root.
   */
  @NonNull
  public final ComponentIncludeIngredientsLineBinding firstLine;

  @NonNull
  public final RecyclerView rvSetConsist;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tvInfoConsist;

  @NonNull
  public final ComponentIncludeIngredientsLineBinding secondLine;

  @NonNull
  public final TextView consistTitle;

  @NonNull
  public final LinearLayout headerInfo;

  @NonNull
  public final LinearLayout compositionAndNutrients;

  private ComponentIncludeIngredientsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout productIngredients,
      @NonNull LinearLayout footerLayout, @NonNull LinearLayout headerLayout,
      @NonNull ComponentIncludeIngredientsLineBinding firstLine,
      @NonNull RecyclerView rvSetConsist, @NonNull ImageView iconImage,
      @NonNull TextView tvInfoConsist, @NonNull ComponentIncludeIngredientsLineBinding secondLine,
      @NonNull TextView consistTitle, @NonNull LinearLayout headerInfo, @NonNull LinearLayout compositionAndNutrients) {
    this.headerInfo = headerInfo;
    this.compositionAndNutrients = compositionAndNutrients;
    this.rootView = rootView;
    this.container = container;
    this.productIngredients = productIngredients;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.firstLine = firstLine;
    this.rvSetConsist = rvSetConsist;
    this.iconImage = iconImage;
    this.tvInfoConsist = tvInfoConsist;
    this.secondLine = secondLine;
    this.consistTitle = consistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIncludeIngredientsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // The root is taken as container directly, since the child lookup searches only views
      // beneath rootView. A root that is not a LinearLayout throws ClassCastException here, before
      // any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = 2131362199;
      LinearLayout productIngredients = ViewBindings.findChildViewById(rootView, id);
      if (productIngredients == null) {
        break missingId;
      }

      id = 2131362204;
      TextView tvInfoConsist = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoConsist == null) {
        break missingId;
      }

      id = 2131362493;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362586;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362638;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }
      // If the line view lacks any of its own children, this nested bind throws its own
      // NullPointerException naming the inner id. The outer id 2131362638 is therefore never the
      // one reported for that failure. The found view must also be a LinearLayout, because the
      // nested bind casts it.
      ComponentIncludeIngredientsLineBinding binding_firstLine = ComponentIncludeIngredientsLineBinding.bind(firstLine);

      id = 2131362639;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }
      // The second line goes through the same nested bind, so both line subviews must contain the
      // same full set of child ids; the two holders are independent objects.
      ComponentIncludeIngredientsLineBinding binding_secondLine = ComponentIncludeIngredientsLineBinding.bind(secondLine);

      id = 2131362941;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363046;
      RecyclerView rvSetConsist = ViewBindings.findChildViewById(rootView, id);
      if (rvSetConsist == null) {
        break missingId;
      }

      id = 2131363501;
      TextView consistTitle = ViewBindings.findChildViewById(rootView, id);
      if (consistTitle == null) {
        break missingId;
      }

      // Unlike the literals above, these two lookups read their ids from the R class; missing-view
      // reporting works the same way.
      id = ru.brarivex.android.R.id.headerInfo;
      LinearLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.compositionAndNutrients;
      LinearLayout compositionAndNutrients = ViewBindings.findChildViewById(rootView, id);
      if (compositionAndNutrients == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, which differs from the lookup
      // order. Several arguments share the type LinearLayout or TextView, so a swap would still
      // compile.
      return new ComponentIncludeIngredientsBinding((LinearLayout) rootView, container,
          productIngredients, footerLayout, headerLayout, binding_firstLine, rvSetConsist, iconImage,
          tvInfoConsist, binding_secondLine, consistTitle, headerInfo, compositionAndNutrients);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
