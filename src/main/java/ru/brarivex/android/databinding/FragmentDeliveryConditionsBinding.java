/*
 * Binds a RelativeLayout-rooted tree and exposes fourteen of its descendants: text and image
 * views, two dividers, two LinearLayout blocks, and a toolbar and loading view wrapped in their
 * own binding classes. bind looks them up one by one in a labelled block. It leaves the block at
 * the first null result and throws a NullPointerException naming that identifier's resource. If
 * all are found, it passes them to the private constructor in the same order as the field list.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TextViewCompat;

public final class FragmentDeliveryConditionsBinding implements ViewBinding {
  @NonNull
  public final TextViewCompat titleText;

  /**
   * Declared as plain View, so no subclass methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextViewCompat subtitleText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView workTimeHeader;

  @NonNull
  public final TextView workTimeText;

  @NonNull
  public final LinearLayout firstBlock;

  @NonNull
  public final ImageView cityInfoIcon;

  @NonNull
  public final TextView cityInfoHeader;

  @NonNull
  public final TextView minDeliveryAmountText;

  @NonNull
  public final LinearLayout secondBlock;

  /**
   * Holds the LayoutToolbarBinding built from the found child rather than the View.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four TextView parameters, plus two each of TextViewCompat, ImageView, LinearLayout and View,
   * sit in this positional list. Swapping a same-typed pair would compile yet store the wrong view
   * in a field.
   */
  private FragmentDeliveryConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCompat titleText, @NonNull View divider,
      @NonNull TextViewCompat subtitleText, @NonNull View secondDivider,
      @NonNull ImageView iconImage, @NonNull TextView workTimeHeader, @NonNull TextView workTimeText,
      @NonNull LinearLayout firstBlock, @NonNull ImageView cityInfoIcon,
      @NonNull TextView cityInfoHeader, @NonNull TextView minDeliveryAmountText, @NonNull LinearLayout secondBlock,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ComponentLoadingBinding loadingIndicator) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.secondDivider = secondDivider;
    this.iconImage = iconImage;
    this.workTimeHeader = workTimeHeader;
    this.workTimeText = workTimeText;
    this.firstBlock = firstBlock;
    this.cityInfoIcon = cityInfoIcon;
    this.cityInfoHeader = cityInfoHeader;
    this.minDeliveryAmountText = minDeliveryAmountText;
    this.secondBlock = secondBlock;
    this.toolbar = toolbar;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits this labelled block with id still naming the failed lookup. The block ends
    // in return, so it is never left normally.
    missingId: {
      id = 2131362560;
      // The lookup is generic and its result type is taken from this variable. A found child of an
      // incompatible class would therefore throw ClassCastException here rather than fail the null
      // check.
      TextViewCompat titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362561;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362562;
      TextViewCompat subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362563;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131362569;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362570;
      TextView workTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (workTimeHeader == null) {
        break missingId;
      }

      id = 2131362571;
      TextView workTimeText = ViewBindings.findChildViewById(rootView, id);
      if (workTimeText == null) {
        break missingId;
      }

      id = 2131362577;
      LinearLayout firstBlock = ViewBindings.findChildViewById(rootView, id);
      if (firstBlock == null) {
        break missingId;
      }

      id = 2131362578;
      ImageView cityInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (cityInfoIcon == null) {
        break missingId;
      }

      id = 2131362579;
      TextView cityInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (cityInfoHeader == null) {
        break missingId;
      }

      id = 2131362580;
      // For example, if this returns null, id is 2131362580 when the block is left, so the message
      // names that resource and the last three lookups are skipped.
      TextView minDeliveryAmountText = ViewBindings.findChildViewById(rootView, id);
      if (minDeliveryAmountText == null) {
        break missingId;
      }

      id = 2131362582;
      LinearLayout secondBlock = ViewBindings.findChildViewById(rootView, id);
      if (secondBlock == null) {
        break missingId;
      }

      id = 2131362668;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped as soon as it passes its null check.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      // Runs only after all fourteen lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentDeliveryConditionsBinding((RelativeLayout) rootView, titleText, divider,
          subtitleText, secondDivider, iconImage, workTimeHeader, workTimeText, firstBlock, cityInfoIcon,
          cityInfoHeader, minDeliveryAmountText, secondBlock, binding_toolbar, binding_loadingIndicator);
    }
    // getResourceName throws Resources.NotFoundException if the identifier has no resource, so
    // that exception can replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
