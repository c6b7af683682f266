/*
 * Binds a list row whose LinearLayout root holds two ProgressWithTextComponent views, the
 * LinearLayout around them and a label. Callers either create the layout through inflate, which
 * then calls bind, or pass an existing view straight to bind. Both paths either return a binding
 * with every child resolved or throw.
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

import ru.brarivex.android.screens.cart.additionalProductsDialog.ProgressWithTextComponent;

public final class ListCartGroupAdditionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWithTextComponent freeProgress;

  @NonNull
  public final ProgressWithTextComponent priceProgress;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView label;

  private ListCartGroupAdditionalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWithTextComponent freeProgress,
      @NonNull ProgressWithTextComponent priceProgress,
      @NonNull LinearLayout progressLayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.freeProgress = freeProgress;
    this.priceProgress = priceProgress;
    this.progressLayout = progressLayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCartGroupAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. When attachToParent is true the root is added by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(2131558632, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCartGroupAdditionalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the identifier in id before searching, so a break out of this labelled
    // block leaves id naming the child that was not found. Lookups run in field order, and the
    // first absent child ends the search.
    missingId: {
      id = 2131362609;
      ProgressWithTextComponent freeProgress = ViewBindings.findChildViewById(rootView, id);
      if (freeProgress == null) {
        break missingId;
      }

      id = 2131362936;
      ProgressWithTextComponent priceProgress = ViewBindings.findChildViewById(rootView, id);
      if (priceProgress == null) {
        break missingId;
      }

      id = 2131362960;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = 2131363546;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ListCartGroupAdditionalBinding((LinearLayout) rootView, freeProgress,
          priceProgress, progressLayout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
