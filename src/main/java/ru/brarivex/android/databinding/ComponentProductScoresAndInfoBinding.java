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

import ru.cloudpayments.sdk.R;

/**
 * Binds the score-and-info layout, whose views are added straight into a parent the caller
 * supplies. getRoot() returns that parent, not a view created here.
 */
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
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  @NonNull
  public final View fifthDivider;

  @NonNull
  public final View sixthDivider;

  @NonNull
  public final View seventhDivider;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView countText;

  /**
   * Takes every view already resolved by bind(), and none of them may be null.
   */
  private ComponentProductScoresAndInfoBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull LinearLayout topLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout scoresLayout, @NonNull AppCompatImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout badgeFrame,
      @NonNull LinearLayout ratingRow, @NonNull LinearLayout layoutProductScores,
      @NonNull LinearLayout infoRow, @NonNull TextView titleText, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider,
      @NonNull View fifthDivider, @NonNull View sixthDivider, @NonNull View seventhDivider,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull TextView scoreText,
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
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.seventhDivider = seventhDivider;
    this.valueText = valueText;
    this.labelText = labelText;
    this.scoreText = scoreText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into parent and then binds against parent itself. Parent is required, and
   * the explicit check fails first with the message "parent".
   */
  @NonNull
  public static ComponentProductScoresAndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // bind(parent) can find them there.
    inflater.inflate(2131558455, parent);
    return bind(parent);
  }

  /**
   * Resolves each required view in the order below and throws NullPointerException naming the
   * first one not found. A view of a different type than declared fails with ClassCastException at
   * its assignment instead.
   */
  @NonNull
  public static ComponentProductScoresAndInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so the failure report names the view that was missing, not an
      // earlier one.
      id = 2131361925;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131361926;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This id comes from the imported R class rather than a literal, so it must match the id
      // used in the layout.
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
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131363061;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131363062;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = 2131363063;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = 2131363064;
      View fifthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = 2131363066;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = 2131363067;
      View seventhDivider = ViewBindings.findChildViewById(rootView, id);
      if (seventhDivider == null) {
        break missingId;
      }

      id = 2131363470;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363496;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363509;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = 2131363535;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ComponentProductScoresAndInfoBinding(rootView, divider, topLayout, container,
          scoresLayout, iconImage, contentLayout, badgeFrame, ratingRow, layoutProductScores, infoRow,
          titleText, firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider,
          sixthDivider, seventhDivider, valueText, labelText, scoreText, countText);
    }
    // getResourceName turns the id into a readable "package:type/name" string for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
