/*
 * Binds a LinearLayout root with an icon and a title found under the shared R.id.icon and
 * R.id.title IDs. bind looks up both children in that order and stores them with the cast root.
 * inflate creates the root from a layout resource, optionally adds it to a parent, and then binds
 * it. A missing child ends in a NullPointerException naming its resource.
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

import ru.brarivex.android.R;

public final class ViewTopBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  private ViewTopBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each lookup, so a missing title is reported as title even though the icon was
   * found.
   */
  @NonNull
  public static ViewTopBankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs are R.id constants. The lookup searches only the root's descendants, so a same-ID
      // view elsewhere in the window is not picked up.
      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewTopBankBinding((LinearLayout) rootView, iconView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * There is no one-argument overload here, so callers always pass a parent, which may be null,
   * and the attach flag.
   */
  @NonNull
  public static ViewTopBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only if attachToParent is true. Either way,
    // the parent, if given, supplies the root's layout params.
    View root = inflater.inflate(2131558876, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
