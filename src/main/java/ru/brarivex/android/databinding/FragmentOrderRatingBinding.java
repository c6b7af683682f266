/*
 * Holds typed references to the views of an order rating screen whose root is a RelativeLayout.
 * The static bind method finds each required child of the inflated hierarchy by resource ID in a
 * fixed order. For the included connection-error, loading and toolbar layouts it wraps the found
 * view in that layout's binding. All references are passed to the private constructor only after
 * every lookup succeeds, and the first missing view ends bind with an exception that names its ID.
 */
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
 * All public fields are final and assigned once, so a maintainer can read them without null checks
 * for as long as this binding is kept.
 */
public final class FragmentOrderRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the cast performed in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ratingHeaderContainer;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final ImageButton btnClearMessage;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final RecyclerView listOfPhoto;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final EditText ratingComment;

  @NonNull
  public final LinearLayout sendContainer;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final TextView attachPhotoHint;

  @NonNull
  public final RatingComponent ratingBar;

  @NonNull
  public final NestedScrollView rootContainer;

  /**
   * Kept as a plain View because the lookup needs no narrower type, so only View methods are
   * available through this field.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ButtonCompat submitHint;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final Button nextButton;

  /**
   * Private, so only bind can create an instance, and it does so only with every reference found.
   * Several parameters share a type, such as three RecyclerViews, so their positional order must
   * match the call in bind exactly.
   */
  private FragmentOrderRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ratingHeaderContainer, @NonNull LinearLayout emptyContainer,
      @NonNull FrameLayout footerContainer, @NonNull ImageButton btnClearMessage,
      @NonNull RecyclerView tagsList, @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull RecyclerView listOfPhoto, @NonNull ComponentLoadingBinding loadingIndicator,
      @NonNull FrameLayout mediaContainer, @NonNull RecyclerView photosList,
      @NonNull EditText ratingComment, @NonNull LinearLayout sendContainer,
      @NonNull RelativeLayout commentContainer, @NonNull TextView attachPhotoHint,
      @NonNull RatingComponent ratingBar, @NonNull NestedScrollView rootContainer,
      @NonNull View viewTop, @NonNull Button submitButton, @NonNull ButtonCompat submitHint,
      @NonNull LayoutToolbarBinding toolbar, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.ratingHeaderContainer = ratingHeaderContainer;
    this.emptyContainer = emptyContainer;
    this.footerContainer = footerContainer;
    this.btnClearMessage = btnClearMessage;
    this.tagsList = tagsList;
    this.connectionError = connectionError;
    this.listOfPhoto = listOfPhoto;
    this.loadingIndicator = loadingIndicator;
    this.mediaContainer = mediaContainer;
    this.photosList = photosList;
    this.ratingComment = ratingComment;
    this.sendContainer = sendContainer;
    this.commentContainer = commentContainer;
    this.attachPhotoHint = attachPhotoHint;
    this.ratingBar = ratingBar;
    this.rootContainer = rootContainer;
    this.viewTop = viewTop;
    this.submitButton = submitButton;
    this.submitHint = submitHint;
    this.toolbar = toolbar;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The cast to RelativeLayout happens only in the final return, so a root of another type fails
   * with ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentOrderRatingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A break from any null check skips the return and lands on the throw after this block.
    missingId: {
      id = 2131361914;
      // Searches the children of rootView, not rootView itself, and gives null when no descendant
      // carries the ID. A view of the wrong class fails with ClassCastException on this assignment
      // instead.
      LinearLayout ratingHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderContainer == null) {
        break missingId;
      }

      id = 2131361915;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = 2131361986;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = 2131361999;
      ImageButton btnClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMessage == null) {
        break missingId;
      }

      id = 2131362126;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = 2131362187;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      // Binding the included layout runs its own required lookups, which may throw before the
      // remaining views of this screen are searched.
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
      // The local name differs from the field, but this value is the one stored in the
      // loadingIndicator field through the constructor.
      ComponentLoadingBinding binding_pbLoading = ComponentLoadingBinding.bind(loadingIndicator);

      id = 2131362833;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = 2131362879;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = 2131362978;
      EditText ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      id = 2131362979;
      LinearLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendContainer == null) {
        break missingId;
      }

      id = 2131362980;
      RelativeLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = 2131362983;
      TextView attachPhotoHint = ViewBindings.findChildViewById(rootView, id);
      if (attachPhotoHint == null) {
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
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131363419;
      ButtonCompat submitHint = ViewBindings.findChildViewById(rootView, id);
      if (submitHint == null) {
        break missingId;
      }

      id = 2131363434;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // This ID comes from the fully qualified R class constant rather than a literal. A miss is
      // handled in the same way as the others.
      id = ru.brarivex.android.R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned views. Included layouts are passed as their
      // bindings rather than the raw views.
      return new FragmentOrderRatingBinding((RelativeLayout) rootView, ratingHeaderContainer,
          emptyContainer, footerContainer, btnClearMessage, tagsList,
          binding_connectionError, listOfPhoto, binding_pbLoading, mediaContainer, photosList,
          ratingComment, sendContainer, commentContainer, attachPhotoHint, ratingBar, rootContainer,
          viewTop, submitButton, submitHint, binding_toolbar, nextButton);
    }
    // If, for example, the submit button is absent, id still holds its ID here, and
    // getResourceName gives the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
