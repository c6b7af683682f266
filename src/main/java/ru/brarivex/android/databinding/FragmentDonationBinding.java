/*
 * Binds a ConstraintLayout-rooted tree: a submit button, an image, a seek bar, an amount field and
 * two text views. It also binds a progress view and a toolbar, which bind wraps in
 * ComponentLoadingBinding and LayoutToolbarBinding. bind searches for each child in a fixed order
 * and throws a NullPointerException with the resource name of the first one missing. Otherwise the
 * private constructor stores the references in final fields.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button donationSubmitBtn;

  @NonNull
  public final ComponentLoadingBinding donationProgress;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LayoutToolbarBinding donationToolbar;

  /**
   * A separate view from tvAmount; nothing in this class links the seek bar's progress to the text
   * field.
   */
  @NonNull
  public final SeekBar donationAmount;

  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView donationEventTitle;

  @NonNull
  public final TextView donationEventText;

  private FragmentDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button donationSubmitBtn, @NonNull ComponentLoadingBinding donationProgress,
      @NonNull ImageView ivImage, @NonNull LayoutToolbarBinding donationToolbar,
      @NonNull SeekBar donationAmount, @NonNull EditText tvAmount,
      @NonNull TextView donationEventTitle, @NonNull TextView donationEventText) {
    this.rootView = rootView;
    this.donationSubmitBtn = donationSubmitBtn;
    this.donationProgress = donationProgress;
    this.ivImage = ivImage;
    this.donationToolbar = donationToolbar;
    this.donationAmount = donationAmount;
    this.tvAmount = tvAmount;
    this.donationEventTitle = donationEventTitle;
    this.donationEventText = donationEventText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break jumps past the return to the exception code with id holding the
    // failing identifier.
    missingId: {
      id = 2131362002;
      Button donationSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (donationSubmitBtn == null) {
        break missingId;
      }

      id = 2131362192;
      View donationProgress = ViewBindings.findChildViewById(rootView, id);
      if (donationProgress == null) {
        break missingId;
      }
      // Wrapped only after its null check. Despite the local name binding_loadingIndicator, the
      // result is stored in the donationProgress field.
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(donationProgress);

      id = 2131362623;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = 2131362668;
      View donationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (donationToolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped straight after its null check and ends up in donationToolbar.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(donationToolbar);

      id = 2131363110;
      SeekBar donationAmount = ViewBindings.findChildViewById(rootView, id);
      if (donationAmount == null) {
        break missingId;
      }

      id = 2131363466;
      // If this lookup returns null, id remains 2131363466, so the exception names that resource
      // and the two text view lookups below never run.
      EditText tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = 2131363490;
      TextView donationEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationEventTitle == null) {
        break missingId;
      }

      id = 2131363546;
      TextView donationEventText = ViewBindings.findChildViewById(rootView, id);
      if (donationEventText == null) {
        break missingId;
      }

      // donationEventTitle and donationEventText are both TextView, so swapping them in this call would
      // compile and bind the wrong views.
      return new FragmentDonationBinding((ConstraintLayout) rootView, donationSubmitBtn,
          binding_loadingIndicator, ivImage, binding_toolbar, donationAmount, tvAmount,
          donationEventTitle, donationEventText);
    }
    // Turns the saved identifier into a resource name, or throws Resources.NotFoundException if no
    // resource matches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
