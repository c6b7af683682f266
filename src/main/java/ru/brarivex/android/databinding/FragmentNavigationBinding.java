/*
 * Holds typed references to views found under one FrameLayout root, so callers read fields instead
 * of searching the hierarchy. The static bind method is the only way to build an instance. It
 * looks up each required child by resource ID in a fixed order and stops at the first one that is
 * absent. It then either hands every found view to the private constructor or throws with the
 * missing ID's resource name. One child is not kept as a raw view but wrapped in its own
 * ShimmerCatalogLayoutBinding, and getRoot returns the view that bind was given, cast to
 * FrameLayout.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

import ru.brarivex.android.view.component.TextViewCompat;
import ru.brarivex.android.view.component.ds.InformerComponent;

public final class FragmentNavigationBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; every public field
   * below holds a view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final AppCompatTextView bonusCardTitle;

  @NonNull
  public final AppCompatTextView bonusesCount;

  @NonNull
  public final TextViewCompat btnBingoTickets;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextViewCompat infoButton;

  @NonNull
  public final TextViewCompat franchiseButton;

  @NonNull
  public final TextViewCompat btnLottery;

  @NonNull
  public final TextViewCompat certificatesButton;

  @NonNull
  public final TextViewCompat btnUserOrders;

  @NonNull
  public final TextViewCompat btnReferral;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextViewCompat careersButton;

  @NonNull
  public final ConstraintLayout cardInfo;

  @NonNull
  public final AppCompatTextView cardRegistrationBtn;

  @NonNull
  public final AppCompatTextView cardStatus;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NestedScrollView drawerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final InformerComponent infoBanner;

  /**
   * Unlike the other fields this is a nested binding object, not a View; its root is the child
   * found by ID in bind, and its own views are reached through it.
   */
  @NonNull
  public final ShimmerCatalogLayoutBinding shimmerLayout;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final AppCompatImageView qrCodeImage;

  @NonNull
  public final RecyclerView rcViewBurger;

  /**
   * The separators and view5 are typed as plain View, so bind accepts a view of any class at their
   * IDs.
   */
  @NonNull
  public final View separatorBingoTickets;

  @NonNull
  public final View separatorLottery;

  @NonNull
  public final View separatorReferral;

  @NonNull
  public final View separatorUserOrders;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvUnratedOrdersCount;

  @NonNull
  public final TextView tvUnreadMessageCount;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView partnerAppButton;

  @NonNull
  public final TextView versionText;

  /**
   * Private so that bind is the only caller; it stores each argument without checks and relies on
   * bind having already stopped on any null lookup.
   */
  private FragmentNavigationBinding(@NonNull FrameLayout rootView, @NonNull TextView actionButton,
      @NonNull AppCompatTextView bonusCardTitle, @NonNull AppCompatTextView bonusesCount,
      @NonNull TextViewCompat btnBingoTickets, @NonNull LinearLayout linearLayout1,
      @NonNull TextViewCompat infoButton, @NonNull TextViewCompat franchiseButton,
      @NonNull TextViewCompat btnLottery, @NonNull TextViewCompat certificatesButton,
      @NonNull TextViewCompat btnUserOrders, @NonNull TextViewCompat btnReferral,
      @NonNull LinearLayout linearLayout2, @NonNull TextViewCompat careersButton,
      @NonNull ConstraintLayout cardInfo, @NonNull AppCompatTextView cardRegistrationBtn,
      @NonNull AppCompatTextView cardStatus,
      @NonNull FragmentContainerView fragmentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull NestedScrollView drawerView, @NonNull TextView textView2,
      @NonNull LinearLayout chatLayout, @NonNull InformerComponent infoBanner,
      @NonNull ShimmerCatalogLayoutBinding shimmerLayout, @NonNull AppCompatButton button,
      @NonNull LinearLayout loginLayout, @NonNull AppCompatImageView qrCodeImage,
      @NonNull RecyclerView rcViewBurger, @NonNull View separatorBingoTickets, @NonNull View separatorLottery,
      @NonNull View separatorReferral, @NonNull View separatorUserOrders, @NonNull View view5,
      @NonNull TextView textView3, @NonNull TextView tvUnratedOrdersCount, @NonNull TextView tvUnreadMessageCount,
      @NonNull TextView textView6, @NonNull LinearLayout userInfoLayout, @NonNull TextView emptyStateText, @NonNull TextView descriptionView, @NonNull TextView partnerAppButton, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bonusCardTitle = bonusCardTitle;
    this.bonusesCount = bonusesCount;
    this.btnBingoTickets = btnBingoTickets;
    this.linearLayout1 = linearLayout1;
    this.infoButton = infoButton;
    this.franchiseButton = franchiseButton;
    this.btnLottery = btnLottery;
    this.certificatesButton = certificatesButton;
    this.btnUserOrders = btnUserOrders;
    this.btnReferral = btnReferral;
    this.linearLayout2 = linearLayout2;
    this.careersButton = careersButton;
    this.cardInfo = cardInfo;
    this.cardRegistrationBtn = cardRegistrationBtn;
    this.cardStatus = cardStatus;
    this.fragmentContainer = fragmentContainer;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.textView2 = textView2;
    this.chatLayout = chatLayout;
    this.infoBanner = infoBanner;
    this.shimmerLayout = shimmerLayout;
    this.button = button;
    this.loginLayout = loginLayout;
    this.qrCodeImage = qrCodeImage;
    this.rcViewBurger = rcViewBurger;
    this.separatorBingoTickets = separatorBingoTickets;
    this.separatorLottery = separatorLottery;
    this.separatorReferral = separatorReferral;
    this.separatorUserOrders = separatorUserOrders;
    this.view5 = view5;
    this.textView3 = textView3;
    this.tvUnratedOrdersCount = tvUnratedOrdersCount;
    this.tvUnreadMessageCount = tvUnreadMessageCount;
    this.textView6 = textView6;
    this.userInfoLayout = userInfoLayout;
    this.emptyStateText = emptyStateText;
    this.descriptionView = descriptionView;
    this.partnerAppButton = partnerAppButton;
    this.versionText = versionText;
  }

  /**
   * Satisfies ViewBinding with a covariant FrameLayout return type, so callers get the concrete
   * root type without casting; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the binding from an already inflated hierarchy. Each lookup first assigns id and then
   * searches. On a null result, break missingId leaves the labelled block with id still set to the
   * failed ID, which skips the return and reaches the throw. Lookups run in source order, so when
   * several views are absent only the first in this sequence is reported.
   */
  @NonNull
  public static FragmentNavigationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and is readable on
    // the error path.
    int id;
    missingId: {
      id = 2131361943;
      // findChildViewById searches beneath rootView and yields null when no view has that ID. Its
      // generic return type means the cast to TextView happens at this assignment, so a view of
      // the wrong class at this ID throws ClassCastException rather than taking the break.
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Example: if the view with ID 2131361949 is absent, id already holds 2131361949 when the
      // break runs, so the exception message names that resource and none of the later lookups
      // happen.
      id = 2131361949;
      AppCompatTextView bonusCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardTitle == null) {
        break missingId;
      }

      id = 2131361959;
      AppCompatTextView bonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = 2131361988;
      TextViewCompat btnBingoTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnBingoTickets == null) {
        break missingId;
      }

      id = 2131361994;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362006;
      TextViewCompat infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = 2131362010;
      TextViewCompat franchiseButton = ViewBindings.findChildViewById(rootView, id);
      if (franchiseButton == null) {
        break missingId;
      }

      id = 2131362016;
      TextViewCompat btnLottery = ViewBindings.findChildViewById(rootView, id);
      if (btnLottery == null) {
        break missingId;
      }

      id = 2131362022;
      TextViewCompat certificatesButton = ViewBindings.findChildViewById(rootView, id);
      if (certificatesButton == null) {
        break missingId;
      }

      id = 2131362023;
      TextViewCompat btnUserOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnUserOrders == null) {
        break missingId;
      }

      id = 2131362025;
      TextViewCompat btnReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnReferral == null) {
        break missingId;
      }

      id = 2131362045;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362046;
      TextViewCompat careersButton = ViewBindings.findChildViewById(rootView, id);
      if (careersButton == null) {
        break missingId;
      }

      id = 2131362093;
      ConstraintLayout cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = 2131362105;
      AppCompatTextView cardRegistrationBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardRegistrationBtn == null) {
        break missingId;
      }

      id = 2131362107;
      AppCompatTextView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      // This lookup and the last four use R.id constants instead of numeric literals; either form
      // is just an int, and the error path treats them the same.
      id = R.id.content;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131362298;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = 2131362299;
      NestedScrollView drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      id = 2131362318;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362491;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = 2131362555;
      InformerComponent infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = 2131362692;
      // Kept as a plain View because it is not stored directly; it is only the root handed to
      // ShimmerCatalogLayoutBinding.bind below.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Runs the nested bind at once, so whatever that method requires of its own children is
      // checked here, before the remaining lookups. Anything it throws propagates out of this
      // method instead of reaching the missingId path.
      ShimmerCatalogLayoutBinding binding_shimmerCatalog = ShimmerCatalogLayoutBinding.bind(shimmerLayout);

      id = 2131362695;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362696;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = 2131362969;
      AppCompatImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = 2131362986;
      RecyclerView rcViewBurger = ViewBindings.findChildViewById(rootView, id);
      if (rcViewBurger == null) {
        break missingId;
      }

      // Consecutive lookups are independent of each other; reordering them changes only which ID
      // is reported when several are missing, not the result when all are present.
      id = 2131363144;
      View separatorBingoTickets = ViewBindings.findChildViewById(rootView, id);
      if (separatorBingoTickets == null) {
        break missingId;
      }

      id = 2131363145;
      View separatorLottery = ViewBindings.findChildViewById(rootView, id);
      if (separatorLottery == null) {
        break missingId;
      }

      id = 2131363146;
      View separatorReferral = ViewBindings.findChildViewById(rootView, id);
      if (separatorReferral == null) {
        break missingId;
      }

      id = 2131363147;
      View separatorUserOrders = ViewBindings.findChildViewById(rootView, id);
      if (separatorUserOrders == null) {
        break missingId;
      }

      id = 2131363148;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = 2131363469;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363550;
      TextView tvUnratedOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnratedOrdersCount == null) {
        break missingId;
      }

      id = 2131363551;
      TextView tvUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessageCount == null) {
        break missingId;
      }

      // This ID is lower than the two looked up before it. As with any reordering, that affects
      // only which missing ID gets reported first.
      id = 2131363462;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363565;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The field partnerAppButton is filled from the view at R.id.labelText1, and versionText
      // below from R.id.labelText4; callers go through the field names, not the ID names.
      id = R.id.labelText1;
      TextView partnerAppButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerAppButton == null) {
        break missingId;
      }

      id = R.id.labelText4;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments are matched to constructor parameters
      // by position, and many share a type such as TextView or View, so swapping two of them would
      // still compile and silently wire a field to the wrong view. The cast requires the root
      // itself to be a FrameLayout; any other root class throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentNavigationBinding((FrameLayout) rootView, actionButton, bonusCardTitle,
          bonusesCount, btnBingoTickets, linearLayout1, infoButton, franchiseButton,
          btnLottery, certificatesButton, btnUserOrders, btnReferral, linearLayout2,
          careersButton, cardInfo, cardRegistrationBtn, cardStatus,
          fragmentContainer, drawerLayout, drawerView, textView2, chatLayout,
          infoBanner, binding_shimmerCatalog, button, loginLayout, qrCodeImage, rcViewBurger,
          separatorBingoTickets, separatorLottery, separatorReferral, separatorUserOrders, view5, textView3, tvUnratedOrdersCount, tvUnreadMessageCount, textView6,
          userInfoLayout, emptyStateText, descriptionView, partnerAppButton, versionText);
    }
    // Only reachable through a break. getResourceName turns the int back into its
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException instead of returning null, so a caller never receives a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
