/*
 * Binds a list row whose LinearLayout root holds an ImageView, an AppCompatTextView and a
 * TextView, and exposes each as a final field. inflate builds the row from a layout resource and
 * hands it to bind. bind looks up the three children by id in a fixed order and either constructs
 * the binding or throws. The root is stored twice: privately for getRoot and publicly as layout.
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

public final class ListItemDiscountProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final TextView text;

  private ListItemDiscountProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageView image, @NonNull AppCompatTextView label,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.label = label;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while attaching is left
    // to the next check. A true flag then needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(2131558659, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDiscountProductBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view id that was not found.
    int id;
    missingId: {
      // The root itself becomes the layout field, so layout and getRoot return the same object. A
      // root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = 2131362627;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131363491;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131363523;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ListItemDiscountProductBinding((LinearLayout) rootView, layout, image, label,
          text);
    }
    // Turns the last id assigned before the break into its resource name for the message. For
    // example, if image is found but label is missing, id still holds label's id and the text
    // names label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
