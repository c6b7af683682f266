/*
 * Holds typed references to the views of a product scores-and-info component, so callers can set
 * the title, the three percentage texts, the count text and the positive, neutral and negative bar
 * views without repeated lookups. inflate adds the layout's views into the given parent, and bind
 * then resolves twenty-two required children beneath that parent. An instance is created only
 * through bind, which either returns a binding with every field filled or throws. All fields are
 * final and are set once in the private constructor.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ComponentProductScoresAndInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout scoresLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final LinearLayout ratingRow;

  @NonNull
  public final LinearLayout layoutProductScores;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View scoreBackground;

  @NonNull
  public final View positiveRest;

  @NonNull
  public final View positiveFill;

  @NonNull
  public final View neutralRest;

  @NonNull
  public final View neutralFill;

  @NonNull
  public final View negativeRest;

  @NonNull
  public final View negativeFill;

  @NonNull
  public final TextView positivePercentText;

  @NonNull
  public final TextView neutralPercentText;

  @NonNull
  public final TextView negativePercentText;

  @NonNull
  public final TextView countText;

  /**
   * The constructor is private so that bind is the only way in, and bind passes only views it has
   * already found to be non-null.
   */
  private ComponentProductScoresAndInfoBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull LinearLayout topLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout scoresLayout, @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout badgeFrame,
      @NonNull LinearLayout ratingRow, @NonNull LinearLayout layoutProductScores,
      @NonNull LinearLayout infoRow, @NonNull TextView titleText, @NonNull View scoreBackground,
      @NonNull View positiveRest, @NonNull View positiveFill, @NonNull View neutralRest,
      @NonNull View neutralFill, @NonNull View negativeRest, @NonNull View negativeFill,
      @NonNull TextView positivePercentText, @NonNull TextView neutralPercentText, @NonNull TextView negativePercentText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.divider = divider;
    this.topLayout = topLayout;
    this.container = container;
    this.scoresLayout = scoresLayout;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.badgeFrame = badgeFrame;
    this.ratingRow = ratingRow;
    this.layoutProductScores = layoutProductScores;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.scoreBackground = scoreBackground;
    this.positiveRest = positiveRest;
    this.positiveFill = positiveFill;
    this.neutralRest = neutralRest;
    this.neutralFill = neutralFill;
    this.negativeRest = negativeRest;
    this.negativeFill = negativeFill;
    this.positivePercentText = positivePercentText;
    this.neutralPercentText = neutralPercentText;
    this.negativePercentText = negativePercentText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProductScoresAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails early with the message "parent", because the views are attached to
    // parent and bind then reads its children; without a parent there is nothing to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent and returns
    // parent, so its return value is not needed here.
    inflater.inflate(2131558455, parent);
    // bind searches the children of parent in child order and takes the first subtree that holds
    // each id, so children already in parent are searched before the views just added.
    return bind(parent);
  }

  @NonNull
  public static ComponentProductScoresAndInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // id is reassigned before each lookup, so on break it holds the first missing id in this
    // order. For example, if divider is found but topLayout is absent, id holds the topLayout
    // value, the message names that resource, and no later view is searched.
    missingId: {
      id = 2131361925;
      // ViewBindings.findChildViewById returns null when rootView is not a ViewGroup, so binding a
      // plain View fails at this first lookup and reports the divider id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131361926;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This lookup uses the R.id constant instead of a numeric literal; both are plain int
      // resource ids and are handled the same way.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362475;
      LinearLayout scoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoresLayout == null) {
        break missingId;
      }

      id = 2131362621;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362659;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362661;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = 2131362663;
      LinearLayout ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }

      id = 2131362664;
      LinearLayout layoutProductScores = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductScores == null) {
        break missingId;
      }

      id = 2131362838;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = 2131362981;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362982;
      View scoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (scoreBackground == null) {
        break missingId;
      }

      id = 2131363061;
      View positiveRest = ViewBindings.findChildViewById(rootView, id);
      if (positiveRest == null) {
        break missingId;
      }

      id = 2131363062;
      View positiveFill = ViewBindings.findChildViewById(rootView, id);
      if (positiveFill == null) {
        break missingId;
      }

      id = 2131363063;
      View neutralRest = ViewBindings.findChildViewById(rootView, id);
      if (neutralRest == null) {
        break missingId;
      }

      id = 2131363064;
      View neutralFill = ViewBindings.findChildViewById(rootView, id);
      if (neutralFill == null) {
        break missingId;
      }

      id = 2131363066;
      View negativeRest = ViewBindings.findChildViewById(rootView, id);
      if (negativeRest == null) {
        break missingId;
      }

      id = 2131363067;
      View negativeFill = ViewBindings.findChildViewById(rootView, id);
      if (negativeFill == null) {
        break missingId;
      }

      id = 2131363470;
      TextView positivePercentText = ViewBindings.findChildViewById(rootView, id);
      if (positivePercentText == null) {
        break missingId;
      }

      id = 2131363496;
      TextView neutralPercentText = ViewBindings.findChildViewById(rootView, id);
      if (neutralPercentText == null) {
        break missingId;
      }

      id = 2131363509;
      TextView negativePercentText = ViewBindings.findChildViewById(rootView, id);
      if (negativePercentText == null) {
        break missingId;
      }

      id = 2131363535;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // At this point all twenty-two lookups have succeeded, so every field of the result is
      // non-null. The root is passed on without a cast, so any View type is accepted.
      return new ComponentProductScoresAndInfoBinding(rootView, divider, topLayout, container,
          scoresLayout, iconImage, contentLayout, badgeFrame, ratingRow, layoutProductScores, infoRow,
          titleText, scoreBackground, positiveRest, positiveFill, neutralRest, neutralFill,
          negativeRest, negativeFill, positivePercentText, neutralPercentText, negativePercentText, countText);
    }
    // This is reached only after a break. getResourceName turns the numeric id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException makes the failure show up at bind time, not later on the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
