/*
 * Turns an inflated dialog view tree into typed fields so callers reach each child without doing
 * their own lookups. The static bind method finds every required child by id in a fixed order and
 * wraps the two included sub-layouts in their own binding objects. It calls the private
 * constructor only after that, so a built instance holds no null view. When a lookup returns null,
 * bind stops there and throws a NullPointerException naming that resource. getRoot returns the
 * same view that was given to bind.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogDonationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it, and nothing reassigns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView donationSubtitle;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayoutCompat compatLayout;

  @NonNull
  public final LinearLayoutCompat offersButtonsHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button button;

  /**
   * Holds the binding built from the included top-line view, not the view itself; reach that
   * view's children through this object.
   */
  @NonNull
  public final ViewDialogTopLineBinding topLine;

  @NonNull
  public final View divider;

  @NonNull
  public final ComponentLoadingBinding loadingIndicator;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private DialogDonationBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView donationSubtitle, @NonNull TextView subtitleText,
      @NonNull LinearLayoutCompat compatLayout, @NonNull LinearLayoutCompat offersButtonsHolder,
      @NonNull RecyclerView recyclerView, @NonNull Button button,
      @NonNull ViewDialogTopLineBinding topLine, @NonNull View divider,
      @NonNull ComponentLoadingBinding loadingIndicator) {
    this.rootView = rootView;
    this.layout = layout;
    this.donationSubtitle = donationSubtitle;
    this.subtitleText = subtitleText;
    this.compatLayout = compatLayout;
    this.offersButtonsHolder = offersButtonsHolder;
    this.recyclerView = recyclerView;
    this.button = button;
    this.topLine = topLine;
    this.divider = divider;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must pass a FrameLayout root. A root of any other type gets through every lookup and
   * then fails at the final cast with ClassCastException.
   */
  @NonNull
  public static DialogDonationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Since id is never reset after a lookup succeeds, leaving the block early keeps the id of the
    // failing step. Example: if the first two lookups succeed and the third returns null, the
    // message names the third id.
    missingId: {
      id = 2131362207;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362285;
      TextView donationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (donationSubtitle == null) {
        break missingId;
      }

      id = 2131362286;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat compatLayout = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout == null) {
        break missingId;
      }

      id = 2131362852;
      LinearLayoutCompat offersButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (offersButtonsHolder == null) {
        break missingId;
      }

      id = 2131363040;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363357;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363439;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // Reached only with a non-null view; the nested binding resolves the top line's own children
      // before the remaining lookups for this dialog run.
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363574;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363576;
      View loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }
      ComponentLoadingBinding binding_loadingIndicator = ComponentLoadingBinding.bind(loadingIndicator);

      return new DialogDonationBinding((FrameLayout) rootView, layout, donationSubtitle, subtitleText,
          compatLayout, offersButtonsHolder, recyclerView, button, binding_topLine, divider,
          binding_loadingIndicator);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // shows which view is absent. An id the resources do not know makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
