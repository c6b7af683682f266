/*
 * Binds a dialog with camera, gallery and cancel buttons on a FrameLayout root. inflate builds the
 * layout detached, attaches it only when asked, and then calls bind, which looks up the three
 * buttons and throws naming the first one missing.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAttachPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final Button cancelButton;

  private DialogAttachPhotoBinding(@NonNull FrameLayout rootView, @NonNull Button cameraButton,
      @NonNull Button galleryButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttachPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. Passing false keeps the return value as the new root, and a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(2131558478, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, so a null parent must be paired
      // with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttachPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = 2131361991;
      Button cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = 2131362020;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = 2131362042;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all three buttons are found, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      return new DialogAttachPhotoBinding((FrameLayout) rootView, cameraButton, galleryButton,
          cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
