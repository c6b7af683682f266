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

/**
 * Binding for the donation layout with a ConstraintLayout root. It only holds references and adds
 * no listeners between the seek bar and the amount field.
 */
public final class FragmentDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button donateButton;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final SeekBar amountSeekBar;

  @NonNull
  public final EditText amountField;

  @NonNull
  public final TextView minAmountText;

  @NonNull
  public final TextView maxAmountText;

  private FragmentDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button donateButton, @NonNull ComponentLoadingBinding loadingIndicator,
      @NonNull ImageView logoImage, @NonNull LayoutToolbarBinding toolbar,
      @NonNull SeekBar amountSeekBar, @NonNull EditText amountField,
      @NonNull TextView minAmountText, @NonNull TextView maxAmountText) {
    this.rootView = rootView;
    this.donateButton = donateButton;
    this.loadingIndicator = loadingIndicator;
    this.logoImage = logoImage;
    this.toolbar = toolbar;
    this.amountSeekBar = amountSeekBar;
    this.amountField = amountField;
    this.minAmountText = minAmountText;
    this.maxAmountText = maxAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing view in this sequence is the one reported; later lookups are not
      // attempted.
      id = 2131362002;
      Button donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = 2131362192;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      id = 2131362623;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362668;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind checks the views inside the include, and it runs before the
      // remaining lookups below.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131363110;
      SeekBar amountSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (amountSeekBar == null) {
        break missingId;
      }

      id = 2131363466;
      EditText amountField = ViewBindings.findChildViewById(rootView, id);
      if (amountField == null) {
        break missingId;
      }

      id = 2131363490;
      TextView minAmountText = ViewBindings.findChildViewById(rootView, id);
      if (minAmountText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView maxAmountText = ViewBindings.findChildViewById(rootView, id);
      if (maxAmountText == null) {
        break missingId;
      }

      // minAmountText and maxAmountText are both TextView, so swapping them in this call would
      // compile and bind the wrong views.
      return new FragmentDonationBinding((ConstraintLayout) rootView, donateButton,
          binding_loadingIndicator, logoImage, binding_toolbar, amountSeekBar, amountField,
          minAmountText, maxAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
