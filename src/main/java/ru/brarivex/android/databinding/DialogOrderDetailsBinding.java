/*
 * Binds the order details dialog, rooted at a RelativeLayout, to one public field per required
 * child in a single bind call. bind resolves each child by id in a fixed sequence that matches the
 * constructor's parameter order. It stops at the first absent view with a NullPointerException
 * that names its id. The loading_component child is not stored as a raw view: it is wrapped by
 * ViewLoadingComponentBinding.bind, so that nested binding must also succeed. Field names often
 * differ from the ids that fill them, so the ids in bind decide which layout view each field
 * holds.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.materialswitch.MaterialSwitch;

import ru.brarivex.android.R;
import ru.brarivex.android.view.util.LoadingButton;

public final class DialogOrderDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns this exact instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.first_text_view.
   */
  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  /**
   * Filled from R.id.second_text_view.
   */
  @NonNull
  public final AppCompatTextView appliedBonusesText;

  /**
   * Filled from R.id.first_linear_layout.
   */
  @NonNull
  public final LinearLayout cashbackBonusesLayout;

  /**
   * Filled from R.id.frameLayout.
   */
  @NonNull
  public final FrameLayout compensationLayout;

  /**
   * Filled from R.id.third_text_view.
   */
  @NonNull
  public final AppCompatTextView deliveryTimeText;

  /**
   * Filled from R.id.second_linear_layout.
   */
  @NonNull
  public final LinearLayout paymentTypeLayout;

  /**
   * Filled from R.id.loadingButton, which must be a LoadingButton in the layout or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingButton loadingButton;

  /**
   * Filled from R.id.third_linear_layout.
   */
  @NonNull
  public final LinearLayout bottomButtons;

  /**
   * Filled from R.id.first_flexbox_layout, required to be a FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout changeFromSum;

  /**
   * Filled from R.id.fourth_linear_layout.
   */
  @NonNull
  public final LinearLayout cashbackInformer;

  /**
   * Filled from R.id.second_flexbox_layout, required to be a FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout compensationSelector;

  /**
   * Filled from R.id.divider.
   */
  @NonNull
  public final View divider;

  /**
   * Filled from R.id.drag_layout, which this layout must define as a LinearLayout. The other
   * dialog bindings here read that id as a TouchViewConstrained.
   */
  @NonNull
  public final LinearLayout containerDialog;

  /**
   * Filled from R.id.editText.
   */
  @NonNull
  public final EditText etMail;

  /**
   * Filled from R.id.imageView.
   */
  @NonNull
  public final ImageView paymentTypeIcon;

  /**
   * Filled from R.id.nestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding over the view with id loading_component, created by
   * ViewLoadingComponentBinding.bind while this class binds.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingComponent;

  /**
   * Filled from R.id.sixth_linear_layout.
   */
  @NonNull
  public final LinearLayout mailLayout;

  /**
   * Filled from R.id.seventh_linear_layout.
   */
  @NonNull
  public final LinearLayout moneyChangeLayout;

  /**
   * Filled from R.id.second_view.
   */
  @NonNull
  public final View bonusesDivider;

  /**
   * Filled from R.id.eighth_linear_layout.
   */
  @NonNull
  public final LinearLayout bonusesLayout;

  /**
   * Filled from R.id.fourth_text_view.
   */
  @NonNull
  public final AppCompatTextView tvCashbackInfo;

  /**
   * Filled from R.id.ninth_linear_layout.
   */
  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Filled from R.id.fifth_text_view.
   */
  @NonNull
  public final AppCompatTextView tvCashback;

  /**
   * Filled from R.id.sixth_text_view.
   */
  @NonNull
  public final AppCompatTextView deliveryAddressText;

  /**
   * Filled from R.id.switch_1, required to be a MaterialSwitch.
   */
  @NonNull
  public final MaterialSwitch switchOne;

  /**
   * Filled from R.id.switch_2, required to be a MaterialSwitch.
   */
  @NonNull
  public final MaterialSwitch switchTwo;

  /**
   * cashbackBonusesText to paymentTypeTitle are filled from R.id.textView1 to R.id.textView6, in that order.
   */
  @NonNull
  public final TextView cashbackBonusesText;

  @NonNull
  public final TextView tvMailError;

  @NonNull
  public final TextView scheduleExistWarning;

  @NonNull
  public final TextView selectAddressSubtitle;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView paymentTypeTitle;

  /**
   * Filled from R.id.seventh_text_view.
   */
  @NonNull
  public final AppCompatTextView totalPriceText;

  /**
   * Filled from R.id.eighth_text_view.
   */
  @NonNull
  public final AppCompatTextView bonusesSubtitle;

  /**
   * Filled from R.id.second_divider.
   */
  @NonNull
  public final View compensationSeparator;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and every field is
   * non-null once one exists.
   */
  private DialogOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView appliedBonusesText,
      @NonNull LinearLayout cashbackBonusesLayout, @NonNull FrameLayout compensationLayout,
      @NonNull AppCompatTextView deliveryTimeText, @NonNull LinearLayout paymentTypeLayout,
      @NonNull LoadingButton loadingButton, @NonNull LinearLayout bottomButtons,
      @NonNull FlexboxLayout changeFromSum, @NonNull LinearLayout cashbackInformer,
      @NonNull FlexboxLayout compensationSelector, @NonNull View divider,
      @NonNull LinearLayout containerDialog, @NonNull EditText etMail,
      @NonNull ImageView paymentTypeIcon, @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewLoadingComponentBinding loadingComponent, @NonNull LinearLayout mailLayout,
      @NonNull LinearLayout moneyChangeLayout, @NonNull View bonusesDivider,
      @NonNull LinearLayout bonusesLayout, @NonNull AppCompatTextView tvCashbackInfo,
      @NonNull LinearLayout addressLayout, @NonNull AppCompatTextView tvCashback,
      @NonNull AppCompatTextView deliveryAddressText, @NonNull MaterialSwitch switchOne,
      @NonNull MaterialSwitch switchTwo, @NonNull TextView cashbackBonusesText, @NonNull TextView tvMailError,
      @NonNull TextView scheduleExistWarning, @NonNull TextView selectAddressSubtitle, @NonNull TextView label5,
      @NonNull TextView paymentTypeTitle, @NonNull AppCompatTextView totalPriceText,
      @NonNull AppCompatTextView bonusesSubtitle, @NonNull View compensationSeparator) {
    this.rootView = rootView;
    this.tvDiscountPrice = tvDiscountPrice;
    this.appliedBonusesText = appliedBonusesText;
    this.cashbackBonusesLayout = cashbackBonusesLayout;
    this.compensationLayout = compensationLayout;
    this.deliveryTimeText = deliveryTimeText;
    this.paymentTypeLayout = paymentTypeLayout;
    this.loadingButton = loadingButton;
    this.bottomButtons = bottomButtons;
    this.changeFromSum = changeFromSum;
    this.cashbackInformer = cashbackInformer;
    this.compensationSelector = compensationSelector;
    this.divider = divider;
    this.containerDialog = containerDialog;
    this.etMail = etMail;
    this.paymentTypeIcon = paymentTypeIcon;
    this.nestedScrollView = nestedScrollView;
    this.loadingComponent = loadingComponent;
    this.mailLayout = mailLayout;
    this.moneyChangeLayout = moneyChangeLayout;
    this.bonusesDivider = bonusesDivider;
    this.bonusesLayout = bonusesLayout;
    this.tvCashbackInfo = tvCashbackInfo;
    this.addressLayout = addressLayout;
    this.tvCashback = tvCashback;
    this.deliveryAddressText = deliveryAddressText;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.cashbackBonusesText = cashbackBonusesText;
    this.tvMailError = tvMailError;
    this.scheduleExistWarning = scheduleExistWarning;
    this.selectAddressSubtitle = selectAddressSubtitle;
    this.label5 = label5;
    this.paymentTypeTitle = paymentTypeTitle;
    this.totalPriceText = totalPriceText;
    this.bonusesSubtitle = bonusesSubtitle;
    this.compensationSeparator = compensationSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each step assigns id before its lookup, so on a break id still holds the one that failed. For
   * example, if the email field is absent, id equals R.id.editText and the message names that
   * resource. Children are searched under rootView, not on rootView itself. A lookup result of the
   * wrong class fails with ClassCastException at the assignment, not with the NullPointerException
   * below.
   */
  @NonNull
  public static DialogOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only the first absent view in this order is reported. If first_text_view and switch_2 are
      // both missing, the error names first_text_view alone.
      id = R.id.first_text_view;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      AppCompatTextView appliedBonusesText = ViewBindings.findChildViewById(rootView, id);
      if (appliedBonusesText == null) {
        break missingId;
      }

      id = R.id.first_linear_layout;
      LinearLayout cashbackBonusesLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBonusesLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout compensationLayout = ViewBindings.findChildViewById(rootView, id);
      if (compensationLayout == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      AppCompatTextView deliveryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeText == null) {
        break missingId;
      }

      id = R.id.second_linear_layout;
      LinearLayout paymentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeLayout == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.third_linear_layout;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.first_flexbox_layout;
      FlexboxLayout changeFromSum = ViewBindings.findChildViewById(rootView, id);
      if (changeFromSum == null) {
        break missingId;
      }

      id = R.id.fourth_linear_layout;
      LinearLayout cashbackInformer = ViewBindings.findChildViewById(rootView, id);
      if (cashbackInformer == null) {
        break missingId;
      }

      id = R.id.second_flexbox_layout;
      FlexboxLayout compensationSelector = ViewBindings.findChildViewById(rootView, id);
      if (compensationSelector == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider, bonusesDivider and compensationSeparator are typed as plain View, so a view of any class with
      // these ids satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_layout;
      LinearLayout containerDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerDialog == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView paymentTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Fetched as a plain View because only its nested binding is kept in the result.
      id = R.id.loading_component;
      View loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }
      // Any failure inside this nested bind surfaces here, before the remaining lookups in this
      // method run.
      ViewLoadingComponentBinding binding_loadingComponent = ViewLoadingComponentBinding.bind(loadingComponent);

      id = R.id.sixth_linear_layout;
      LinearLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.seventh_linear_layout;
      LinearLayout moneyChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyChangeLayout == null) {
        break missingId;
      }

      id = R.id.second_view;
      View bonusesDivider = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDivider == null) {
        break missingId;
      }

      id = R.id.eighth_linear_layout;
      LinearLayout bonusesLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLayout == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      AppCompatTextView tvCashbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackInfo == null) {
        break missingId;
      }

      id = R.id.ninth_linear_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.fifth_text_view;
      AppCompatTextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      AppCompatTextView deliveryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressText == null) {
        break missingId;
      }

      // switch_1 and switch_2 become switchOne and switchTwo, in that order.
      id = R.id.switch_1;
      MaterialSwitch switchOne = ViewBindings.findChildViewById(rootView, id);
      if (switchOne == null) {
        break missingId;
      }

      id = R.id.switch_2;
      MaterialSwitch switchTwo = ViewBindings.findChildViewById(rootView, id);
      if (switchTwo == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView cashbackBonusesText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackBonusesText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView tvMailError = ViewBindings.findChildViewById(rootView, id);
      if (tvMailError == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView scheduleExistWarning = ViewBindings.findChildViewById(rootView, id);
      if (scheduleExistWarning == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView selectAddressSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressSubtitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView paymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTitle == null) {
        break missingId;
      }

      // The numbered text view ids resume here with seventh and eighth, after the run of textView1
      // to textView6.
      id = R.id.seventh_text_view;
      AppCompatTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.eighth_text_view;
      AppCompatTextView bonusesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesSubtitle == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return means every child above was
      // found.
      id = R.id.second_divider;
      View compensationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (compensationSeparator == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only now, so a root of another type throws
      // ClassCastException after every child was found. binding_loadingComponent, not the raw
      // loading_component view, is what gets passed in.
      return new DialogOrderDetailsBinding((RelativeLayout) rootView, tvDiscountPrice, appliedBonusesText,
          cashbackBonusesLayout, compensationLayout, deliveryTimeText, paymentTypeLayout, loadingButton,
          bottomButtons, changeFromSum, cashbackInformer, compensationSelector, divider,
          containerDialog, etMail, paymentTypeIcon, nestedScrollView, binding_loadingComponent,
          mailLayout, moneyChangeLayout, bonusesDivider, bonusesLayout, tvCashbackInfo,
          addressLayout, tvCashback, deliveryAddressText, switchOne, switchTwo, cashbackBonusesText, tvMailError,
          scheduleExistWarning, selectAddressSubtitle, label5, paymentTypeTitle, totalPriceText, bonusesSubtitle, compensationSeparator);
    }
    // Reached only by a break; id is the failing lookup's id, resolved to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
