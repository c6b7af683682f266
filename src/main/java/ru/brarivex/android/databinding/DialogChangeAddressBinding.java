/*
 * Binds the change-address dialog under a FrameLayout root. It exposes action and header layouts,
 * an AppCompatButton and a custom LoadingButton, five TextInputEditText inputs with four
 * TextInputLayouts, a save switch, title and subtitle texts, a nested loading-indicator binding
 * and several plain views. bind performs twenty-three lookups in fixed order, each setting id
 * before it searches, so the error after the labeled block always names the view that stopped the
 * walk. Only when all succeed does it cast the root and call the private constructor.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.brarivex.android.R;

import ru.brarivex.android.view.util.LoadingButton;

public final class DialogChangeAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The five TextInputEditText fields share one type, so the only thing tying each field to its
   * input is the id at its lookup. The TextInputLayout fields work the same way.
   */
  @NonNull
  public final TextInputEditText intercomEditText;

  @NonNull
  public final TextInputEditText flatEditText;

  @NonNull
  public final TextInputLayout apartmentLayout;

  @NonNull
  public final TextInputEditText entranceEditText;

  @NonNull
  public final TextInputLayout entranceLayout;

  @NonNull
  public final TextInputEditText floorEditText;

  @NonNull
  public final TextInputLayout houseLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextInputEditText courierCommentEditText;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final NestedScrollView txtAddressNsv;

  /**
   * Wrapped in ViewLoadingComponentBinding rather than ComponentLoadingBinding, so code reaching
   * into the indicator must use that class's fields.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingIndicator;

  @NonNull
  public final MaterialSwitch saveSwitch;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View topLine;

  /**
   * A plain View, so its lookup accepts any view type at this id; callers that need layout methods
   * must cast it themselves.
   */
  @NonNull
  public final View selfHouseLayout;

  /**
   * There are twenty-four positional parameters, and their order must match the argument list in
   * bind exactly. Many neighbours share a type (TextInputEditText, TextInputLayout, TextView), so
   * a transposition would compile and bind the wrong view.
   */
  private DialogChangeAddressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull AppCompatButton btnOrder,
      @NonNull LoadingButton loadingButton, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout headerLayout, @NonNull TextInputEditText intercomEditText,
      @NonNull TextInputEditText flatEditText,
      @NonNull TextInputLayout apartmentLayout,
      @NonNull TextInputEditText entranceEditText,
      @NonNull TextInputLayout entranceLayout, @NonNull TextInputEditText floorEditText,
      @NonNull TextInputLayout houseLayout, @NonNull ImageView clearIcon,
      @NonNull TextInputEditText courierCommentEditText, @NonNull TextInputLayout commentLayout,
      @NonNull NestedScrollView txtAddressNsv,
      @NonNull ViewLoadingComponentBinding loadingIndicator, @NonNull MaterialSwitch saveSwitch,
      @NonNull TextView textView5, @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText,
      @NonNull View topLine, @NonNull View selfHouseLayout) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.btnOrder = btnOrder;
    this.loadingButton = loadingButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.intercomEditText = intercomEditText;
    this.flatEditText = flatEditText;
    this.apartmentLayout = apartmentLayout;
    this.entranceEditText = entranceEditText;
    this.entranceLayout = entranceLayout;
    this.floorEditText = floorEditText;
    this.houseLayout = houseLayout;
    this.clearIcon = clearIcon;
    this.courierCommentEditText = courierCommentEditText;
    this.commentLayout = commentLayout;
    this.txtAddressNsv = txtAddressNsv;
    this.loadingIndicator = loadingIndicator;
    this.saveSwitch = saveSwitch;
    this.textView5 = textView5;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topLine = topLine;
    this.selfHouseLayout = selfHouseLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * All twenty-three lookups must succeed. A layout that lacks any one of them, such as textView5,
   * makes bind throw even if every other view is present.
   */
  @NonNull
  public static DialogChangeAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131361875;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = 2131362004;
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = 2131362041;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // headerLayout is found through an R constant while its neighbours use literals; both
      // resolve to ints. The order of lookups, not the kind of constant, decides which missing id
      // is reported.
      id = R.id.content_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362222;
      TextInputEditText intercomEditText = ViewBindings.findChildViewById(rootView, id);
      if (intercomEditText == null) {
        break missingId;
      }

      id = 2131362335;
      TextInputEditText flatEditText = ViewBindings.findChildViewById(rootView, id);
      if (flatEditText == null) {
        break missingId;
      }

      id = 2131362336;
      TextInputLayout apartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLayout == null) {
        break missingId;
      }

      id = 2131362433;
      TextInputEditText entranceEditText = ViewBindings.findChildViewById(rootView, id);
      if (entranceEditText == null) {
        break missingId;
      }

      id = 2131362434;
      TextInputLayout entranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (entranceLayout == null) {
        break missingId;
      }

      id = 2131362449;
      TextInputEditText floorEditText = ViewBindings.findChildViewById(rootView, id);
      if (floorEditText == null) {
        break missingId;
      }

      id = 2131362450;
      TextInputLayout houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
        break missingId;
      }

      id = 2131362522;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131362590;
      TextInputEditText courierCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (courierCommentEditText == null) {
        break missingId;
      }

      id = 2131362591;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView txtAddressNsv = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressNsv == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Bound right after its view is found, ahead of saveSwitch and the text views; an exception
      // from this child bind escapes directly and skips the missing-view message.
      ViewLoadingComponentBinding bindingIncludeLoading = ViewLoadingComponentBinding.bind(loadingIndicator);

      id = 2131363139;
      MaterialSwitch saveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveSwitch == null) {
        break missingId;
      }

      id = 2131363140;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363465;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363481;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363574;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The last lookup: the other twenty-two have all succeeded by now, so a failure here reports
      // only this id.
      id = R.id.selfHouseLayout;
      View selfHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfHouseLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only at this point, so a root of another class throws
      // ClassCastException after every lookup has passed.
      return new DialogChangeAddressBinding((FrameLayout) rootView, actionsLayout, btnOrder,
          loadingButton, contentLayout, headerLayout, intercomEditText, flatEditText,
          apartmentLayout, entranceEditText, entranceLayout, floorEditText,
          houseLayout, clearIcon, courierCommentEditText, commentLayout,
          txtAddressNsv, bindingIncludeLoading, saveSwitch, textView5, titleText, subtitleText, topLine, selfHouseLayout);
    }
    // For example, if floorEditText is missing, id holds 2131362449 here. Views after it in the
    // order are never searched, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
