/*
 * Holds typed references to six views of a dialog layout rooted in a RelativeLayout, all found
 * once by the static bind method. bind looks the views up under the given root in a fixed order
 * and turns the loading view into its own ComponentLoadingBinding. When every lookup succeeds, it
 * casts the root and passes everything to the private constructor. The first view that cannot be
 * found stops the search and raises a NullPointerException naming that view's resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogChangeBrithdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Holds the binding made from the loading view, not the view itself, so the loading component's
   * inner views are reached through this field.
   */
  @NonNull
  public final ComponentLoadingBinding loadingComponent;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView titleView;

  private DialogChangeBrithdayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull ComponentLoadingBinding loadingComponent, @NonNull Button button,
      @NonNull TextView birthdayText, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.loadingComponent = loadingComponent;
    this.button = button;
    this.birthdayText = birthdayText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeBrithdayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = 2131361916;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362245;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131362687;
      View loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even when a later view
      // is missing and bind then throws.
      ComponentLoadingBinding binding_loadingComponent = ComponentLoadingBinding.bind(loadingComponent);

      id = 2131363051;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363122;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout; any other root class throws
      // ClassCastException here, after all six lookups have passed.
      return new DialogChangeBrithdayBinding((RelativeLayout) rootView, firstTextView,
          secondTextView, binding_loadingComponent, button, birthdayText, titleView);
    }
    // Reached only through a break. Example: if the view for the id set just before birthdayText
    // is absent, the first four lookups pass, id still holds that number, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
