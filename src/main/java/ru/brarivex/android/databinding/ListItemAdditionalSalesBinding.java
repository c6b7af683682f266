/*
 * Gives typed access to the views of a sales row rooted in a RelativeLayout. inflate creates the
 * row and delegates to bind. bind looks up six children in a fixed order and builds the binding
 * only when all of them are present.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;
import ru.brarivex.android.view.component.ButtonCompat;

/**
 * Binds a RelativeLayout row with an add button, a caption, an cartItemPhoto in its container, a label and
 * a footer.
 */
public final class ListItemAdditionalSalesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCompat addButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView cartItemPhoto;

  @NonNull
  public final TextView label;

  @NonNull
  public final FrameLayout footer;

  private ListItemAdditionalSalesBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCompat addButton, @NonNull TextView caption,
      @NonNull FrameLayout iconContainer, @NonNull AppCompatImageView cartItemPhoto,
      @NonNull TextView label, @NonNull FrameLayout footer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.caption = caption;
    this.iconContainer = iconContainer;
    this.cartItemPhoto = cartItemPhoto;
    this.label = label;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAdditionalSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated RelativeLayout, not the parent, is returned and bound.
    // With attachToParent true the parent is required and receives the row afterwards.
    View root = inflater.inflate(2131558638, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAdditionalSalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The add button must be a ButtonCompat. The lookup result is cast to that type at this
      // assignment, so any other view type under this identifier raises ClassCastException.
      id = R.id.add;
      ButtonCompat addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = 2131362117;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = 2131362121;
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // cartItemPhoto and iconContainer are separate required lookups. The code does not check
      // that the image sits inside the container, only that both exist under the root.
      id = 2131362122;
      AppCompatImageView cartItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cartItemPhoto == null) {
        break missingId;
      }

      id = 2131362141;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131362277;
      FrameLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast to RelativeLayout here, so a
      // different root type fails with ClassCastException.
      return new ListItemAdditionalSalesBinding((RelativeLayout) rootView, addButton, caption,
          iconContainer, cartItemPhoto, label, footer);
    }
    // id still holds the identifier of the lookup that broke out of the block, and its resource
    // name goes into the message. For example, when only the footer is absent, the message names
    // the footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
