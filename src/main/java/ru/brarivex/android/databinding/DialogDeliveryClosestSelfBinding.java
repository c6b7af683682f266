/*
 * Binds a dialog layout rooted in a RelativeLayout to cancel and confirm buttons, a loading
 * component, a RecyclerView and two description text views. bind looks them up under the given
 * root in declaration order and wraps the loading view in ComponentLoadingBinding as soon as it is
 * found. It builds the instance only once all six lookups succeed. The first missing view breaks
 * out and throws a NullPointerException naming that view's resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

public final class DialogDeliveryClosestSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Holds the binding built from the loading view, not the view itself, so the loading component's
   * inner views are reached through it.
   */
  @NonNull
  public final ComponentLoadingBinding loadingComponent;

  /**
   * Bound as a RecyclerView; a view of another class under its id fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selfDescriptionText;

  @NonNull
  public final TextView deliveryDescriptionText;

  private DialogDeliveryClosestSelfBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ComponentLoadingBinding loadingComponent, @NonNull RecyclerView recyclerView,
      @NonNull TextView selfDescriptionText, @NonNull TextView deliveryDescriptionText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.loadingComponent = loadingComponent;
    this.recyclerView = recyclerView;
    this.selfDescriptionText = selfDescriptionText;
    this.deliveryDescriptionText = deliveryDescriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryClosestSelfBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed id is still known after the break.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = 2131362151;
      // This confirm button's id is not the one other dialogs bind as confirmButton; each binding
      // looks ids up only under its own root, so the two never meet.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362687;
      View loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }
      // Created before the remaining three lookups, so it exists even when one of them then fails
      // and bind throws.
      ComponentLoadingBinding binding_loadingComponent = ComponentLoadingBinding.bind(loadingComponent);

      id = 2131362989;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363137;
      TextView selfDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (selfDescriptionText == null) {
        break missingId;
      }

      // selfDescriptionText and deliveryDescriptionText share a type. Exchanging their ids binds them to the
      // wrong fields without any error.
      id = 2131363138;
      TextView deliveryDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescriptionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new DialogDeliveryClosestSelfBinding((RelativeLayout) rootView, cancelButton,
          confirmButton, binding_loadingComponent, recyclerView, selfDescriptionText, deliveryDescriptionText);
    }
    // Example: if the RecyclerView is missing, three lookups pass, id holds its id when the break
    // fires, and getResourceName puts that resource's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
