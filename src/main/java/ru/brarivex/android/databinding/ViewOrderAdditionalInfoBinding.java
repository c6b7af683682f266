/*
 * Turns an inflated order-info view whose root is a LinearLayout into an object with one field per
 * child. bind looks up nine required children by resource ID in a fixed order and passes them,
 * with the cast root, to the private constructor, which stores each in a final field. getRoot
 * returns the stored root. The first child that is not found stops the lookups and ends in a
 * NullPointerException naming that resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewOrderAdditionalInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. getRoot returns it, and it is not exposed as a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView amountText;

  private ViewOrderAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView iconView,
      @NonNull LinearLayout detailsLayout, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout valueLayout, @NonNull AppCompatTextView subtitleText,
      @NonNull TextView infoText, @NonNull TextView labelText, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.detailsLayout = detailsLayout;
    this.titleText = titleText;
    this.valueLayout = valueLayout;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.labelText = labelText;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Before each lookup the ID is stored in id. If that lookup returns null, the error code after
   * the block still knows which resource to report.
   */
  @NonNull
  public static ViewOrderAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: break missingId skips the return and lands on the error code below.
    // Normal exit is therefore only possible once all nine children are found.
    missingId: {
      id = 2131361879;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = 2131362522;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362907;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = 2131362908;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362910;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = 2131362911;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363465;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131363482;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363516;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ViewOrderAdditionalInfoBinding((LinearLayout) rootView, containerLayout, iconView,
          detailsLayout, titleText, valueLayout, subtitleText, infoText, labelText, amountText);
    }
    // This is reached only through a break. getResourceName turns the last ID tried into its
    // resource name for the message, and it throws Resources.NotFoundException if that ID names no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
