package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Handle on the bonus card screen's views. It is built only by bind, so all 21 child fields are
 * non-null. Three of them are nested bindings for included layouts rather than views.
 */
public final class FragmentBonusCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barcodeContainer;

  @NonNull
  public final AppCompatTextView barcodeTitle;

  @NonNull
  public final AppCompatTextView bonusAmountSubtitle;

  @NonNull
  public final AppCompatTextView bonusCardTitle;

  @NonNull
  public final AppCompatTextView bonusCardValue;

  @NonNull
  public final AppCompatTextView bonusExpiryDate;

  @NonNull
  public final AppCompatTextView bonusExpiryTitle;

  @NonNull
  public final AppCompatImageView bonusIcon;

  @NonNull
  public final AppCompatTextView bonusPoints;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final ProgressBar codeProgressBar;

  @NonNull
  public final AppCompatImageView codeStatus;

  @NonNull
  public final AppCompatTextView codeStatusTitle;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Private, so callers get instances only from bind, which has already checked every argument for
   * null.
   */
  private FragmentBonusCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barcodeContainer, @NonNull AppCompatTextView barcodeTitle,
      @NonNull AppCompatTextView bonusAmountSubtitle, @NonNull AppCompatTextView bonusCardTitle,
      @NonNull AppCompatTextView bonusCardValue, @NonNull AppCompatTextView bonusExpiryDate,
      @NonNull AppCompatTextView bonusExpiryTitle, @NonNull AppCompatImageView bonusIcon,
      @NonNull AppCompatTextView bonusPoints, @NonNull ImageButton closeButton,
      @NonNull AppCompatTextView code, @NonNull ProgressBar codeProgressBar,
      @NonNull AppCompatImageView codeStatus, @NonNull AppCompatTextView codeStatusTitle,
      @NonNull ComponentConnectionErrorBinding connectionError, @NonNull Group groupContent,
      @NonNull Group groupEmpty, @NonNull LayoutToolbarBinding toolbar,
      @NonNull RecyclerView transactionList,
      @NonNull ComponentLoadingBinding loading,
      @NonNull NestedScrollView scrollContent) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.barcodeTitle = barcodeTitle;
    this.bonusAmountSubtitle = bonusAmountSubtitle;
    this.bonusCardTitle = bonusCardTitle;
    this.bonusCardValue = bonusCardValue;
    this.bonusExpiryDate = bonusExpiryDate;
    this.bonusExpiryTitle = bonusExpiryTitle;
    this.bonusIcon = bonusIcon;
    this.bonusPoints = bonusPoints;
    this.closeButton = closeButton;
    this.code = code;
    this.codeProgressBar = codeProgressBar;
    this.codeStatus = codeStatus;
    this.codeStatusTitle = codeStatusTitle;
    this.connectionError = connectionError;
    this.groupContent = groupContent;
    this.groupEmpty = groupEmpty;
    this.toolbar = toolbar;
    this.transactionList = transactionList;
    this.loading = loading;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * All 21 children are required. Lookups run in the order below and stop at the first absent one,
   * which is reported by resource name in a NullPointerException.
   */
  @NonNull
  public static FragmentBonusCardBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here with id still holding the lookup that failed. Keep every id
    // assignment before its findChildViewById call, or the message names the wrong view.
    missingId: {
      id = 2131362030;
      LinearLayout barcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = 2131362084;
      AppCompatTextView barcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTitle == null) {
        break missingId;
      }

      id = 2131362085;
      AppCompatTextView bonusAmountSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmountSubtitle == null) {
        break missingId;
      }

      id = 2131362086;
      AppCompatTextView bonusCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardTitle == null) {
        break missingId;
      }

      id = 2131362087;
      AppCompatTextView bonusCardValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardValue == null) {
        break missingId;
      }

      id = 2131362091;
      AppCompatTextView bonusExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (bonusExpiryDate == null) {
        break missingId;
      }

      id = 2131362094;
      AppCompatTextView bonusExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusExpiryTitle == null) {
        break missingId;
      }

      id = 2131362095;
      AppCompatImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      id = 2131362096;
      AppCompatTextView bonusPoints = ViewBindings.findChildViewById(rootView, id);
      if (bonusPoints == null) {
        break missingId;
      }

      id = 2131362100;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362102;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = 2131362103;
      ProgressBar codeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (codeProgressBar == null) {
        break missingId;
      }

      id = 2131362104;
      AppCompatImageView codeStatus = ViewBindings.findChildViewById(rootView, id);
      if (codeStatus == null) {
        break missingId;
      }

      id = 2131362109;
      AppCompatTextView codeStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeStatusTitle == null) {
        break missingId;
      }

      id = 2131362592;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then wrapped by their own binding class.
      // Their inner views are resolved by that class, not here.
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = 2131362595;
      // Group is a ConstraintLayout helper. It is looked up like any other child and must be
      // present.
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = 2131362596;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = 2131362668;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131362680;
      RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
      if (transactionList == null) {
        break missingId;
      }

      id = 2131362687;
      // Found as a plain View and wrapped in a ComponentLoadingBinding rather than cast to a
      // widget type.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_transactionProgressBar = ComponentLoadingBinding.bind(loading);

      id = 2131363076;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentBonusCardBinding((RelativeLayout) rootView, barcodeContainer, barcodeTitle,
          bonusAmountSubtitle, bonusCardTitle, bonusCardValue, bonusExpiryDate, bonusExpiryTitle,
          bonusIcon, bonusPoints, closeButton, code, codeProgressBar, codeStatus, codeStatusTitle,
          binding_connectionError, groupContent, groupEmpty, binding_toolbar, transactionList,
          binding_transactionProgressBar, scrollContent);
    }
    // Reached only via break, so id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
