/*
 * Binds twenty-one child views of one layout under a RelativeLayout root. Three of them,
 * connectionError, toolbar and loading, are included layouts wrapped in their own bindings. The
 * rest are plain widgets: text and image views, a close button, a progress bar, two constraint
 * groups, a list and a nested scroll view. bind resolves them one by one, and any missing child
 * aborts with a NullPointerException naming its resource. The private constructor then stores them
 * in the public final fields.
 */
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

public final class FragmentBonusCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView hint;

  /**
   * A text view like its neighbours, not a boolean, despite the prefix.
   */
  @NonNull
  public final AppCompatTextView isNewBonusCardProgram;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final AppCompatTextView bonusExpiryTitle;

  @NonNull
  public final AppCompatImageView cardQrCode;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView codeStatus;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
   * callers can toggle a set of views with one call.
   */
  @NonNull
  public final Group groupA;

  /**
   * Another Group, so its visibility drives the views it references in the same way.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the included loading layout; its inner views are reached through this binding.
   */
  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * Nine parameters share the type AppCompatTextView, so the argument order in bind must match
   * this list exactly. Swapping two of them would still compile but wire the wrong view to a
   * field.
   */
  private FragmentBonusCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView isNewBonusCardProgram, @NonNull AppCompatTextView value,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView footer,
      @NonNull AppCompatTextView bonusExpiryTitle, @NonNull AppCompatImageView cardQrCode,
      @NonNull AppCompatTextView title, @NonNull ImageButton closeButton,
      @NonNull AppCompatTextView amount, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView codeStatus, @NonNull AppCompatTextView note,
      @NonNull ComponentConnectionErrorBinding connectionError, @NonNull Group groupA,
      @NonNull Group groupEmpty, @NonNull LayoutToolbarBinding toolbar,
      @NonNull RecyclerView recyclerView,
      @NonNull ComponentLoadingBinding loading,
      @NonNull NestedScrollView scrollContent) {
    this.rootView = rootView;
    this.container = container;
    this.hint = hint;
    this.isNewBonusCardProgram = isNewBonusCardProgram;
    this.value = value;
    this.label = label;
    this.footer = footer;
    this.bonusExpiryTitle = bonusExpiryTitle;
    this.cardQrCode = cardQrCode;
    this.title = title;
    this.closeButton = closeButton;
    this.amount = amount;
    this.progressBar = progressBar;
    this.codeStatus = codeStatus;
    this.note = note;
    this.connectionError = connectionError;
    this.groupA = groupA;
    this.groupEmpty = groupEmpty;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.loading = loading;
    this.scrollContent = scrollContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path can report which view was
    // absent.
    int id;
    // Any break jumps past the remaining lookups and the return to the exception after the block;
    // with several views missing, only the first in this order is reported.
    missingId: {
      id = 2131362030;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362084;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131362085;
      AppCompatTextView isNewBonusCardProgram = ViewBindings.findChildViewById(rootView, id);
      if (isNewBonusCardProgram == null) {
        break missingId;
      }

      id = 2131362086;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = 2131362087;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362091;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131362094;
      AppCompatTextView bonusExpiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusExpiryTitle == null) {
        break missingId;
      }

      id = 2131362095;
      AppCompatImageView cardQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cardQrCode == null) {
        break missingId;
      }

      id = 2131362096;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362100;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362102;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = 2131362103;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362104;
      AppCompatImageView codeStatus = ViewBindings.findChildViewById(rootView, id);
      if (codeStatus == null) {
        break missingId;
      }

      id = 2131362109;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = 2131362592;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives the found include
      // root.
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = 2131362595;
      Group groupA = ViewBindings.findChildViewById(rootView, id);
      if (groupA == null) {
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
      // The toolbar include is wrapped the same way before the lookups continue.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131362680;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131362687;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading include's binding is kept under this local name and is passed as the loading
      // argument below.
      ComponentLoadingBinding binding_transactionProgressBar = ComponentLoadingBinding.bind(loading);

      id = 2131363076;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentBonusCardBinding((RelativeLayout) rootView, container, hint,
          isNewBonusCardProgram, value, label, footer, bonusExpiryTitle,
          cardQrCode, title, closeButton, amount, progressBar, codeStatus, note,
          binding_connectionError, groupA, groupEmpty, binding_toolbar, recyclerView,
          binding_transactionProgressBar, scrollContent);
    }
    // Example: if every view up to note is found but none has id 2131362592, id stays 2131362592
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
