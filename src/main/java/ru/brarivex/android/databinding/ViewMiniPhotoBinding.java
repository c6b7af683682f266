/*
 * Binds a CardView-rooted layout holding one ImageView. inflate creates the view from a layout
 * resource, optionally attaches it to the parent, and passes it to bind. bind then looks the image
 * up by id under the root and throws a NullPointerException naming that id if it is absent.
 * Otherwise bind casts the root to CardView and stores both views.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMiniPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final ImageView image;

  private ViewMiniPhotoBinding(@NonNull CardView rootCard, @NonNull ImageView image) {
    this.rootCard = rootCard;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * With one child to look up, any failure reports the image's id, turned into its resource name.
   */
  @NonNull
  public static ViewMiniPhotoBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing child view.
    int id;
    missingId: {
      id = 2131362926;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ViewMiniPhotoBinding((CardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated with attachToRoot false so the call returns the new CardView itself,
   * and the parent is still used for layout params. The view is added to the parent only when
   * asked. bind then runs on the new view, so a missing image throws even when the view was
   * already added to the parent.
   */
  @NonNull
  public static ViewMiniPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558865, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
