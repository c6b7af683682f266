package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.ButtonCompat;
import ru.brarivex.android.view.fragment.RatingComponent;

/**
 * Typed references to the views of this layout. The root is a RelativeLayout. All fields are
 * non-null once bind() returns.
 */
public final class FragmentOrderRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ratingHeaderContainer;

  @NonNull
  public final LinearLayout ratingBodyContainer;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageButton btnClearMessage;

  @NonNull
  public final RecyclerView commentTagsList;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final RecyclerView listOfPhoto;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final RecyclerView rvRatings;

  @NonNull
  public final EditText etCommentText;

  @NonNull
  public final LinearLayout sendReviewContainer;

  @NonNull
  public final RelativeLayout reviewLayout;

  @NonNull
  public final TextView tvMarkItems;

  @NonNull
  public final RatingComponent ratingBar;

  /**
   * This scroll container is a child found by ID, not the binding's root. getRoot() returns the
   * RelativeLayout.
   */
  @NonNull
  public final NestedScrollView rootContainer;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final Button mbSendReview;

  @NonNull
  public final ButtonCompat tipsButton;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only bind() calls this, after all lookups have succeeded.
   */
  private FragmentOrderRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ratingHeaderContainer, @NonNull LinearLayout ratingBodyContainer,
      @NonNull FrameLayout buttonContainer, @NonNull ImageButton btnClearMessage,
      @NonNull RecyclerView commentTagsList, @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull RecyclerView listOfPhoto, @NonNull ComponentLoadingBinding loadingIndicator,
      @NonNull FrameLayout mediaContainer, @NonNull RecyclerView rvRatings,
      @NonNull EditText etCommentText, @NonNull LinearLayout sendReviewContainer,
      @NonNull RelativeLayout reviewLayout, @NonNull TextView tvMarkItems,
      @NonNull RatingComponent ratingBar, @NonNull NestedScrollView rootContainer,
      @NonNull View viewTop, @NonNull Button mbSendReview, @NonNull ButtonCompat tipsButton,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ratingHeaderContainer = ratingHeaderContainer;
    this.ratingBodyContainer = ratingBodyContainer;
    this.buttonContainer = buttonContainer;
    this.btnClearMessage = btnClearMessage;
    this.commentTagsList = commentTagsList;
    this.connectionError = connectionError;
    this.listOfPhoto = listOfPhoto;
    this.loadingIndicator = loadingIndicator;
    this.mediaContainer = mediaContainer;
    this.rvRatings = rvRatings;
    this.etCommentText = etCommentText;
    this.sendReviewContainer = sendReviewContainer;
    this.reviewLayout = reviewLayout;
    this.tvMarkItems = tvMarkItems;
    this.ratingBar = ratingBar;
    this.rootContainer = rootContainer;
    this.viewTop = viewTop;
    this.mbSendReview = mbSendReview;
    this.tipsButton = tipsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same scheme as the other bindings. Views are looked up in a fixed order, the first missing one
   * stops the bind, and its ID goes into the exception message.
   */
  @NonNull
  public static FragmentOrderRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361914;
      LinearLayout ratingHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderContainer == null) {
        break missingId;
      }

      id = 2131361915;
      LinearLayout ratingBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingBodyContainer == null) {
        break missingId;
      }

      id = 2131361986;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = 2131361999;
      ImageButton btnClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMessage == null) {
        break missingId;
      }

      id = 2131362126;
      RecyclerView commentTagsList = ViewBindings.findChildViewById(rootView, id);
      if (commentTagsList == null) {
        break missingId;
      }

      id = 2131362187;
      // Found as a plain View and then wrapped. The wrapper's own bind checks the included
      // children and can fail with a child's ID.
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = 2131362681;
      RecyclerView listOfPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listOfPhoto == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_pbLoading = ComponentLoadingBinding.bind(loadingIndicator);

      id = 2131362833;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = 2131362879;
      RecyclerView rvRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvRatings == null) {
        break missingId;
      }

      id = 2131362978;
      EditText etCommentText = ViewBindings.findChildViewById(rootView, id);
      if (etCommentText == null) {
        break missingId;
      }

      id = 2131362979;
      LinearLayout sendReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendReviewContainer == null) {
        break missingId;
      }

      id = 2131362980;
      RelativeLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = 2131362983;
      TextView tvMarkItems = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkItems == null) {
        break missingId;
      }

      id = 2131363068;
      RatingComponent ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131363077;
      NestedScrollView rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = 2131363185;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = 2131363355;
      Button mbSendReview = ViewBindings.findChildViewById(rootView, id);
      if (mbSendReview == null) {
        break missingId;
      }

      id = 2131363419;
      ButtonCompat tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      id = 2131363434;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Casting the root is the last step. A root of another class throws ClassCastException only
      // after every child was found.
      return new FragmentOrderRatingBinding((RelativeLayout) rootView, ratingHeaderContainer,
          ratingBodyContainer, buttonContainer, btnClearMessage, commentTagsList,
          binding_connectionError, listOfPhoto, binding_pbLoading, mediaContainer, rvRatings,
          etCommentText, sendReviewContainer, reviewLayout, tvMarkItems, ratingBar, rootContainer,
          viewTop, mbSendReview, tipsButton, binding_toolbar);
    }
    // id still holds the ID whose lookup failed, since every break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
