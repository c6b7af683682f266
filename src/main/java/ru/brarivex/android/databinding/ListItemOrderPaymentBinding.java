/*
 * Binds a payment option row: a LinearLayout root holding an end icon, a leading icon, a title and
 * a cashback text. inflate builds the row and passes it to bind. bind looks up the four children
 * in a fixed order and stops at the first one that is absent, so the exception names that id even
 * if later ones are also missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class ListItemOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvCashback;

  private ListItemOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView endIcon, @NonNull ImageView icon,
      @NonNull AppCompatTextView titleView, @NonNull TextView tvCashback) {
    this.rootView = rootView;
    this.endIcon = endIcon;
    this.icon = icon;
    this.titleView = titleView;
    this.tvCashback = tvCashback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558673, parent, false);
    // Because addView runs before bind, a row whose layout lacks a required child is already
    // attached to the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362331;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // R.id.icon is also looked up in the payment card binding, where it must be an
      // AppCompatImageView; here any ImageView works, because each lookup searches only under the
      // root it is given.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363478;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new ListItemOrderPaymentBinding((LinearLayout) rootView, endIcon,
          icon, titleView, tvCashback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
