/*
 * Gives typed access to a dialog with street, city, house and apartment text inputs, three of them
 * paired with TextInputLayout fields. The dialog also has a switch, buttons including a project
 * LoadingButton, and an included loading component. bind performs twenty lookups in one fixed
 * order, wraps the loading component in its own binding, and calls the private constructor only
 * when every lookup succeeded. The first null lookup instead ends bind with a NullPointerException
 * naming that resource. getRoot returns the FrameLayout given to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.brarivex.android.R;

import ru.brarivex.android.view.util.LoadingButton;

public final class DialogEditAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Project button type; the view under its id must be a LoadingButton, or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Each input and each layout field is looked up separately by its own id. bind does not check
   * that an input sits inside its matching layout, and the city input has no layout field.
   */
  @NonNull
  public final TextInputEditText streetInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout streetLayout;

  @NonNull
  public final TextInputEditText houseInput;

  @NonNull
  public final TextInputLayout houseLayout;

  @NonNull
  public final TextInputEditText apartmentInput;

  @NonNull
  public final TextInputLayout apartmentLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding object for the included loading component, not the raw view; reach that component's
   * children through it.
   */
  @NonNull
  public final ViewLoadingComponentBinding loadingIndicator;

  @NonNull
  public final MaterialSwitch defaultSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Takes twenty-one arguments: the root plus one per lookup in bind. Several share a type, so a
   * swapped pair in the call would compile yet bind the wrong views.
   */
  private DialogEditAddressBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout,
      @NonNull AppCompatButton submitButton, @NonNull LoadingButton loadingButton,
      @NonNull LinearLayout addressLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextInputEditText streetInput, @NonNull TextInputEditText cityInput,
      @NonNull TextInputLayout streetLayout, @NonNull TextInputEditText houseInput,
      @NonNull TextInputLayout houseLayout, @NonNull TextInputEditText apartmentInput,
      @NonNull TextInputLayout apartmentLayout, @NonNull LinearLayout buttonsLayout,
      @NonNull NestedScrollView scrollView, @NonNull ViewLoadingComponentBinding loadingIndicator,
      @NonNull MaterialSwitch defaultSwitch, @NonNull TextView titleText,
      @NonNull AppCompatTextView hintText, @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.layout = layout;
    this.submitButton = submitButton;
    this.loadingButton = loadingButton;
    this.addressLayout = addressLayout;
    this.contentLayout = contentLayout;
    this.streetInput = streetInput;
    this.cityInput = cityInput;
    this.streetLayout = streetLayout;
    this.houseInput = houseInput;
    this.houseLayout = houseLayout;
    this.apartmentInput = apartmentInput;
    this.apartmentLayout = apartmentLayout;
    this.buttonsLayout = buttonsLayout;
    this.scrollView = scrollView;
    this.loadingIndicator = loadingIndicator;
    this.defaultSwitch = defaultSwitch;
    this.titleText = titleText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout; that cast runs only in the final return, after all twenty
   * lookups.
   */
  @NonNull
  public static DialogEditAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if the house input is the first view missing, the eight lookups before it succeed,
    // id keeps the house input's id, and the message names that resource.
    missingId: {
      id = 2131361875;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362004;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131362041;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362222;
      TextInputEditText streetInput = ViewBindings.findChildViewById(rootView, id);
      if (streetInput == null) {
        break missingId;
      }

      id = 2131362335;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = 2131362336;
      TextInputLayout streetLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetLayout == null) {
        break missingId;
      }

      id = 2131362433;
      TextInputEditText houseInput = ViewBindings.findChildViewById(rootView, id);
      if (houseInput == null) {
        break missingId;
      }

      id = 2131362434;
      TextInputLayout houseLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseLayout == null) {
        break missingId;
      }

      id = 2131362449;
      TextInputEditText apartmentInput = ViewBindings.findChildViewById(rootView, id);
      if (apartmentInput == null) {
        break missingId;
      }

      id = 2131362450;
      TextInputLayout apartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLayout == null) {
        break missingId;
      }

      id = 2131362511;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // Runs only once the included view exists; the nested binding resolves its own children
      // before defaultSwitch is looked up.
      ViewLoadingComponentBinding binding_loadingIndicator = ViewLoadingComponentBinding.bind(loadingIndicator);

      id = 2131363139;
      MaterialSwitch defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = 2131363140;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363465;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363481;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363574;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Every required view is non-null here. The argument order must line up one for one with the
      // constructor's parameters.
      return new DialogEditAddressBinding((FrameLayout) rootView, layout, submitButton,
          loadingButton, addressLayout, contentLayout, streetInput, cityInput, streetLayout,
          houseInput, houseLayout, apartmentInput, apartmentLayout, buttonsLayout, scrollView,
          binding_loadingIndicator, defaultSwitch, titleText, hintText, subtitleText, divider);
    }
    // Maps the id left by the failing lookup to its resource name, in package:type/entry form, for
    // the message. An id not in the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
