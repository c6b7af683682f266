/*
 * Provides typed access to an order action row: a title, a subtitle, a score text, two ImageViews
 * and a MaterialSwitch. inflate creates the row from the component_order_action layout and passes
 * it to bind. bind resolves six children beneath the LinearLayout root and throws a
 * NullPointerException naming the first absent id. Callers then read the public fields and use
 * getRoot to place or return the row.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import ru.brarivex.android.R;

public final class ComponentOrderActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView btnScore;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialSwitch switchNotification;

  private ComponentOrderActionBinding(@NonNull LinearLayout rootView, @NonNull ImageView endIcon,
      @NonNull ImageView rightIcon, @NonNull TextView btnScore, @NonNull TextView subtitleText,
      @NonNull TextView tvTitle, @NonNull MaterialSwitch switchNotification) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.rightIcon = rightIcon;
    this.btnScore = btnScore;
    this.subtitleText = subtitleText;
    this.tvTitle = tvTitle;
    this.switchNotification = switchNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.component_order_action, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // When it is false, parent only supplies layout parameters to the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOrderActionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = 2131362032;
      TextView btnScore = ViewBindings.findChildViewById(rootView, id);
      if (btnScore == null) {
        break missingId;
      }

      id = 2131362331;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = 2131363338;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131363365;
      // The switch is resolved like the text views. A plain view under this id would fail the
      // MaterialSwitch cast rather than be reported as missing.
      MaterialSwitch switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = 2131363490;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363546;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentOrderActionBinding((LinearLayout) rootView, endIcon, rightIcon,
          btnScore, subtitleText, tvTitle, switchNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
