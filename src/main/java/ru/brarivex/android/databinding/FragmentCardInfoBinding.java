package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.util.LoadingButton;

/**
 * Handle on the card info screen's views. It is created only through bind, so every field is
 * non-null.
 */
public final class FragmentCardInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView about;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LoadingButton cardBtn;

  @NonNull
  public final TextView info;

  @NonNull
  public final ShimmerBonusCardListBinding offerShimmerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView shops;

  private FragmentCardInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView about,
      @NonNull LinearLayout button, @NonNull LoadingButton cardBtn, @NonNull TextView info,
      @NonNull ShimmerBonusCardListBinding offerShimmerLayout, @NonNull ScrollView scrollView,
      @NonNull RecyclerView shops) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.about = about;
    this.button = button;
    this.cardBtn = cardBtn;
    this.info = info;
    this.offerShimmerLayout = offerShimmerLayout;
    this.scrollView = scrollView;
    this.shops = shops;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Eight required children are checked in order. The first one missing ends the call with a
   * NullPointerException carrying its resource name.
   */
  @NonNull
  public static FragmentCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361907;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in LayoutToolbarBinding only after its root view was found.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131361938;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = 2131362099;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362101;
      // The lookup result is typed to LoadingButton, so a view of another class under this id
      // fails with ClassCastException at this assignment.
      LoadingButton cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = 2131362102;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = 2131362682;
      View offerShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerShimmerLayout == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the include's root must exist before its binding is created.
      ShimmerBonusCardListBinding binding_offerShimmerLayout = ShimmerBonusCardListBinding.bind(offerShimmerLayout);

      id = 2131362897;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362989;
      RecyclerView shops = ViewBindings.findChildViewById(rootView, id);
      if (shops == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new FragmentCardInfoBinding((RelativeLayout) rootView, binding_toolbar, about, button,
          cardBtn, info, binding_offerShimmerLayout, scrollView, shops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
