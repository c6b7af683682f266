/*
 * Turns a LinearLayout-rooted order view into an object with one field per child: a button, a
 * product layout, a RecyclerView, two text views and two InformerComponent views. bind first takes
 * the root itself as containerLayout, then looks up the other seven children by ID in a fixed
 * order and passes all of them to the private constructor. A missing child ends the lookups with a
 * NullPointerException naming its resource. getRoot returns the same root.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.ds.InformerComponent;

public final class ViewOrderAdditionalProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatButton buttonView;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final InformerComponent informer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final InformerComponent footerInformer;

  private ViewOrderAdditionalProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull AppCompatButton buttonView,
      @NonNull LinearLayout productLayout, @NonNull InformerComponent informer,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView, @NonNull TextView footerText,
      @NonNull InformerComponent footerInformer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.buttonView = buttonView;
    this.productLayout = productLayout;
    this.informer = informer;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.footerInformer = footerInformer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderAdditionalProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerLayout is not searched for: it is the root itself, so containerLayout and
      // getRoot() are the same object. Because this cast runs before any lookup, a root of another
      // type fails with ClassCastException before any child is checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = 2131362007;
      AppCompatButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = 2131362307;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = 2131362585;
      // findChildViewById returns a generic type, so this assignment casts to InformerComponent. A
      // view of another class under this ID fails with ClassCastException rather than giving null.
      InformerComponent informer = ViewBindings.findChildViewById(rootView, id);
      if (informer == null) {
        break missingId;
      }

      id = 2131362935;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363027;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363463;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363595;
      InformerComponent footerInformer = ViewBindings.findChildViewById(rootView, id);
      if (footerInformer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerLayout.
      return new ViewOrderAdditionalProductLayoutBinding((LinearLayout) rootView, containerLayout,
          buttonView, productLayout, informer, titleText, recyclerView, footerText, footerInformer);
    }
    // Only a break reaches this line. id then holds the first ID whose lookup returned null, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
