/*
 * Gives typed access to the five star images of a rating row, so callers can update each star
 * directly. inflate creates the layout detached, adds it to parent only when asked, and then hands
 * the new root to bind. bind looks up the stars in order and throws if any one is missing.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a LinearLayout root holding five star images. layoutRating and getRoot() are the same
 * object.
 */
public final class ComponentRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ratingStar1;

  @NonNull
  public final AppCompatImageView ratingStar2;

  @NonNull
  public final AppCompatImageView ratingStar3;

  @NonNull
  public final AppCompatImageView ratingStar4;

  @NonNull
  public final AppCompatImageView ratingStar5;

  @NonNull
  public final LinearLayout layoutRating;

  private ComponentRatingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ratingStar1, @NonNull AppCompatImageView ratingStar2,
      @NonNull AppCompatImageView ratingStar3, @NonNull AppCompatImageView ratingStar4,
      @NonNull AppCompatImageView ratingStar5, @NonNull LinearLayout layoutRating) {
    this.rootView = rootView;
    this.ratingStar1 = ratingStar1;
    this.ratingStar2 = ratingStar2;
    this.ratingStar3 = ratingStar3;
    this.ratingStar4 = ratingStar4;
    this.ratingStar5 = ratingStar5;
    this.layoutRating = layoutRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout's own root rather than parent,
    // and that root is what bind needs. Attaching is done separately below, so the returned
    // binding wraps the component root in both cases.
    View root = inflater.inflate(2131558457, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path, so a null parent works only when attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRatingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The stars are looked up from 1 to 5, so if several are absent the message names the
      // lowest-numbered missing star.
      id = 2131362181;
      AppCompatImageView ratingStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar1 == null) {
        break missingId;
      }

      id = 2131362182;
      AppCompatImageView ratingStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar2 == null) {
        break missingId;
      }

      id = 2131362183;
      AppCompatImageView ratingStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar3 == null) {
        break missingId;
      }

      id = 2131362184;
      AppCompatImageView ratingStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar4 == null) {
        break missingId;
      }

      id = 2131362185;
      AppCompatImageView ratingStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar5 == null) {
        break missingId;
      }

      // The root itself serves as layoutRating, because findChildViewById searches only beneath
      // rootView and would never return it. A root that is not a LinearLayout throws
      // ClassCastException here, after all star lookups have passed.
      LinearLayout layoutRating = (LinearLayout) rootView;

      return new ComponentRatingBinding((LinearLayout) rootView, ratingStar1, ratingStar2,
          ratingStar3, ratingStar4, ratingStar5, layoutRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
