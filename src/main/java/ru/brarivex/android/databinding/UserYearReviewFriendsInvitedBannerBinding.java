/*
 * Binds a banner layout whose root is a FrameLayout holding an AppCompatButton, two LinearLayouts,
 * an ImageView, a card and five text views. The static bind method resolves the ten children by id
 * under the given root in a fixed order. A missing child ends the search and raises a
 * NullPointerException naming that id's resource. Otherwise bind passes all of them with the root
 * to the private constructor, and callers use the public fields and getRoot.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class UserYearReviewFriendsInvitedBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton inviteButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView tvBonusInfo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  private UserYearReviewFriendsInvitedBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton inviteButton, @NonNull LinearLayout contentLayout,
      @NonNull ImageView avatarImage, @NonNull LinearLayout llSubtitle, @NonNull CardView card,
      @NonNull TextView tvBonusInfo, @NonNull TextView tvHint, @NonNull TextView counterText,
      @NonNull TextView descriptionText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.llSubtitle = llSubtitle;
    this.card = card;
    this.tvBonusInfo = tvBonusInfo;
    this.tvHint = tvHint;
    this.counterText = counterText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The id variable is overwritten before every lookup, so after a break it still holds the id of
   * the view that was not found. For instance, if the first five children exist but tvBonusInfo
   * does not, the loop breaks at that lookup and the error reports its id rather than the card's
   * id, which was set before it.
   */
  @NonNull
  public static UserYearReviewFriendsInvitedBannerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = 2131362039;
      AppCompatButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      // A resource constant and literal ids feed the same variable, so the error path treats them
      // the same way.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362615;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362685;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = 2131362898;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131363471;
      TextView tvBonusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusInfo == null) {
        break missingId;
      }

      id = 2131363498;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Lookups search only under this rootView, so an id that other bindings also use can stand
      // for a different view here without a clash.
      id = 2131363504;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = 2131363541;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a FrameLayout, and this
      // happens only after every child was found.
      return new UserYearReviewFriendsInvitedBannerBinding((FrameLayout) rootView, inviteButton,
          contentLayout, avatarImage, llSubtitle, card, tvBonusInfo, tvHint, counterText,
          descriptionText, footerText);
    }
    // The readable resource name is built from id only on the failure path, so a successful bind
    // never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
