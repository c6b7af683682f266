/*
 * Binds an address row: a LinearLayout root with a CheckedTextView and a TextViewCompat. inflate
 * creates the row and passes its root to bind, which finds both children or throws, naming the
 * first one that is absent.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TextViewCompat;

public final class ListItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkbox;

  @NonNull
  public final TextViewCompat address;

  private ListItemAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView checkbox,
      @NonNull TextViewCompat address) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.address = address;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root for bind. parent may be null only when
    // attachToParent is false, because otherwise addView is called on it.
    View root = inflater.inflate(2131558639, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so a layout missing both children reports the checkbox's
      // identifier.
      id = 2131361877;
      CheckedTextView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = 2131361883;
      TextViewCompat address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new ListItemAddressBinding((LinearLayout) rootView, checkbox, address);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
