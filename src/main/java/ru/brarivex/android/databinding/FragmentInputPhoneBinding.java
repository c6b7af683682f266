/*
 * Binds a phone-entry screen rooted in a LinearLayout to its input field and hint text. bind finds
 * both by id, the input first, and throws a NullPointerException naming the first one it cannot
 * find. Otherwise it returns a new instance through the private constructor.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class FragmentInputPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etPhone is found under phone_input, so a missing field is reported in a message ending
   * ':id/phone_input'.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView hintText;

  private FragmentInputPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      id = R.id.phone_input;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed.
      return new FragmentInputPhoneBinding((LinearLayout) rootView, etPhone, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
