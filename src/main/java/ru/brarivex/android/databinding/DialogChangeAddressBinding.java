package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.huawei.updatesdk.R;

import ru.brarivex.android.view.util.LoadingButton;

/**
 * Binding for the change-address dialog. Most address fields come as a pair: the edit text and a
 * TextInputLayout, each with its own id. Callers can reach the text and the layout separately.
 */
public final class DialogChangeAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout apartmentLayout;

  @NonNull
  public final AppCompatButton btnOrder;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextInputEditText txtAddress;

  @NonNull
  public final TextInputEditText txtAddressApartment;

  @NonNull
  public final TextInputLayout txtAddressApartmentLayout;

  @NonNull
  public final TextInputEditText txtAddressEntrance;

  @NonNull
  public final TextInputLayout txtAddressEntranceLayout;

  @NonNull
  public final TextInputEditText txtAddressHouse;

  @NonNull
  public final TextInputLayout txtAddressHouseLayout;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextInputEditText txtAddressNotify;

  @NonNull
  public final TextInputLayout txtAddressNotifyLayout;

  @NonNull
  public final NestedScrollView txtAddressNsv;

  @NonNull
  public final ViewLoadingComponentBinding loadingIndicator;

  @NonNull
  public final MaterialSwitch swAddBook;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final View topLine;

  /**
   * The parameter order must match the call at the end of bind. Many parameters share a type: six
   * TextInputEditTexts paired with TextInputLayouts, and several LinearLayouts and TextViews. An
   * argument swapped between them compiles and binds the wrong view silently.
   */
  private DialogChangeAddressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout apartmentLayout, @NonNull AppCompatButton btnOrder,
      @NonNull LoadingButton loadingButton, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout linearLayout3, @NonNull TextInputEditText txtAddress,
      @NonNull TextInputEditText txtAddressApartment,
      @NonNull TextInputLayout txtAddressApartmentLayout,
      @NonNull TextInputEditText txtAddressEntrance,
      @NonNull TextInputLayout txtAddressEntranceLayout, @NonNull TextInputEditText txtAddressHouse,
      @NonNull TextInputLayout txtAddressHouseLayout, @NonNull ImageView clearIcon,
      @NonNull TextInputEditText txtAddressNotify, @NonNull TextInputLayout txtAddressNotifyLayout,
      @NonNull NestedScrollView txtAddressNsv,
      @NonNull ViewLoadingComponentBinding loadingIndicator, @NonNull MaterialSwitch swAddBook,
      @NonNull TextView textView5, @NonNull AppCompatTextView title, @NonNull TextView titleTwo,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.apartmentLayout = apartmentLayout;
    this.btnOrder = btnOrder;
    this.loadingButton = loadingButton;
    this.contentLayout = contentLayout;
    this.linearLayout3 = linearLayout3;
    this.txtAddress = txtAddress;
    this.txtAddressApartment = txtAddressApartment;
    this.txtAddressApartmentLayout = txtAddressApartmentLayout;
    this.txtAddressEntrance = txtAddressEntrance;
    this.txtAddressEntranceLayout = txtAddressEntranceLayout;
    this.txtAddressHouse = txtAddressHouse;
    this.txtAddressHouseLayout = txtAddressHouseLayout;
    this.clearIcon = clearIcon;
    this.txtAddressNotify = txtAddressNotify;
    this.txtAddressNotifyLayout = txtAddressNotifyLayout;
    this.txtAddressNsv = txtAddressNsv;
    this.loadingIndicator = loadingIndicator;
    this.swAddBook = swAddBook;
    this.textView5 = textView5;
    this.title = title;
    this.titleTwo = titleTwo;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Runs twenty-three lookups in a fixed order and throws on the first one missing, so no instance
   * is ever returned with a null field.
   */
  @NonNull
  public static DialogChangeAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131361875;
      LinearLayout apartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLayout == null) {
        break missingId;
      }

      id = 2131362004;
      AppCompatButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = 2131362041;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // This id comes from the imported library R class. The lookup succeeds only if the layout
      // declares that id.
      id = R.id.content_layout;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // From here the address fields are looked up: each edit text first, then its TextInputLayout
      // under the next id.
      id = 2131362222;
      TextInputEditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = 2131362335;
      TextInputEditText txtAddressApartment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressApartment == null) {
        break missingId;
      }

      id = 2131362336;
      TextInputLayout txtAddressApartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressApartmentLayout == null) {
        break missingId;
      }

      id = 2131362433;
      TextInputEditText txtAddressEntrance = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressEntrance == null) {
        break missingId;
      }

      id = 2131362434;
      TextInputLayout txtAddressEntranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressEntranceLayout == null) {
        break missingId;
      }

      id = 2131362449;
      TextInputEditText txtAddressHouse = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressHouse == null) {
        break missingId;
      }

      id = 2131362450;
      TextInputLayout txtAddressHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressHouseLayout == null) {
        break missingId;
      }

      // The close icon belongs to the address block but has no matching layout field.
      id = 2131362522;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131362590;
      TextInputEditText txtAddressNotify = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressNotify == null) {
        break missingId;
      }

      id = 2131362591;
      TextInputLayout txtAddressNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressNotifyLayout == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView txtAddressNsv = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressNsv == null) {
        break missingId;
      }

      id = 2131362692;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      // This dialog uses ViewLoadingComponentBinding, not the ComponentLoadingBinding used by the
      // other dialogs. The included layout must contain that binding's views, or bind fails here.
      ViewLoadingComponentBinding bindingIncludeLoading = ViewLoadingComponentBinding.bind(loadingIndicator);

      // The switch and the text view after it are separate required views. Each one must be
      // present on its own.
      id = 2131363139;
      MaterialSwitch swAddBook = ViewBindings.findChildViewById(rootView, id);
      if (swAddBook == null) {
        break missingId;
      }

      id = 2131363140;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363465;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363481;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = 2131363574;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException. The argument order
      // must line up with the constructor, since same-typed views can be swapped without a compile
      // error.
      return new DialogChangeAddressBinding((FrameLayout) rootView, apartmentLayout, btnOrder,
          loadingButton, contentLayout, linearLayout3, txtAddress, txtAddressApartment,
          txtAddressApartmentLayout, txtAddressEntrance, txtAddressEntranceLayout, txtAddressHouse,
          txtAddressHouseLayout, clearIcon, txtAddressNotify, txtAddressNotifyLayout,
          txtAddressNsv, bindingIncludeLoading, swAddBook, textView5, title, titleTwo, topLine);
    }
    // id holds the lookup that failed, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
