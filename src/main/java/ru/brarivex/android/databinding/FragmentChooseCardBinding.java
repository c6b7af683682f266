/*
 * Wraps a view tree with a RelativeLayout root and exposes fourteen of its descendants as typed
 * public fields, one of them as a nested ComponentLoadingBinding. The static bind method looks up
 * each child in a fixed order inside a labelled block. It stops at the first lookup that returns
 * null and turns that view's identifier into a NullPointerException message. Only when every
 * lookup succeeds does it call the private constructor, which just stores the references.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.ButtonCompat;
import ru.brarivex.android.view.component.EditTextCompat;

public final class FragmentChooseCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final EditTextCompat cardNumberEditText;

  @NonNull
  public final EditText cardDateMonthEditText;

  @NonNull
  public final EditText cardCvvEditText;

  @NonNull
  public final EditText cardholderNameEditText;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  /**
   * Holds the binding object that bind builds from the found child, not the raw View.
   */
  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  public final ButtonCompat submitButton;

  @NonNull
  public final EditText cardDateYearEditText;

  /**
   * Kept private and typed as RelativeLayout. getRoot is the only accessor, and bind casts the
   * incoming View to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Arguments are positional and several are EditText, so swapping two of them, such as month and
   * year, would still compile but fill the wrong fields.
   */
  private FragmentChooseCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardContainer, @NonNull AppCompatImageView logoImage,
      @NonNull EditTextCompat cardNumberEditText, @NonNull EditText cardDateMonthEditText,
      @NonNull EditText cardCvvEditText, @NonNull EditText cardholderNameEditText, @NonNull CheckBox saveCheckBox,
      @NonNull EditText phoneField, @NonNull RecyclerView cardsList,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayoutCompat buttonBar,
      @NonNull ComponentLoadingBinding loadingIndicator, @NonNull ButtonCompat submitButton, @NonNull EditText cardDateYearEditText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.logoImage = logoImage;
    this.cardNumberEditText = cardNumberEditText;
    this.cardDateMonthEditText = cardDateMonthEditText;
    this.cardCvvEditText = cardCvvEditText;
    this.cardholderNameEditText = cardholderNameEditText;
    this.saveCheckBox = saveCheckBox;
    this.phoneField = phoneField;
    this.cardsList = cardsList;
    this.contentLayout = contentLayout;
    this.buttonBar = buttonBar;
    this.loadingIndicator = loadingIndicator;
    this.submitButton = submitButton;
    this.cardDateYearEditText = cardDateYearEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCardBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when the block is left early, it still holds the
    // identifier of the view that was not found.
    int id;
    // Labelled block: any break skips the construction at its end and falls through to the
    // exception below. The block itself ends in return, so it is never left normally.
    missingId: {
      id = 2131361866;
      // findChildViewById searches the views under rootView for this identifier and returns null
      // when none matches, which is the only failure signal checked here.
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = 2131361867;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362088;
      EditTextCompat cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = 2131362089;
      EditText cardDateMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardDateMonthEditText == null) {
        break missingId;
      }

      id = 2131362090;
      EditText cardCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvEditText == null) {
        break missingId;
      }

      id = 2131362097;
      EditText cardholderNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardholderNameEditText == null) {
        break missingId;
      }

      id = 2131362106;
      CheckBox saveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCheckBox == null) {
        break missingId;
      }

      id = 2131362111;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = 2131362112;
      // For example, if this lookup returns null, id is still 2131362112 on leaving the block, so
      // the exception names the resource for that number and none of the later lookups run.
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = 2131362250;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362316;
      LinearLayoutCompat buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after its null check, before the
      // next lookup.
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      id = 2131362918;
      ButtonCompat submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ru.brarivex.android.R.id.cardDateYearEditText;
      EditText cardDateYearEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardDateYearEditText == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a RelativeLayout; any other type throws
      // ClassCastException here, even after all lookups have passed.
      return new FragmentChooseCardBinding((RelativeLayout) rootView, cardContainer, logoImage,
          cardNumberEditText, cardDateMonthEditText, cardCvvEditText, cardholderNameEditText, saveCheckBox, phoneField,
          cardsList, contentLayout, buttonBar, binding_loadingIndicator, submitButton, cardDateYearEditText);
    }
    // getResourceName throws Resources.NotFoundException if no resource has this identifier, and
    // that exception then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
