/*
 * Binds a delivery-type row rooted in a FrameLayout with a radio button and a title text. bind
 * finds both by id in that order. It throws a NullPointerException naming the first one missing,
 * or else wraps them with the root.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeliveryTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleText;

  private ItemDeliveryTypeBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root for bind. Any attach to parent happens
    // afterwards through addView.
    View root = inflater.inflate(2131558609, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTypeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = 2131361981;
      // This lookup runs first, so when both views are missing the error names the radio button's
      // resource.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131362640;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-FrameLayout root throws
      // ClassCastException here.
      return new ItemDeliveryTypeBinding((FrameLayout) rootView, radioButton, titleText);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
