/*
 * Binds a preview photo page: a FrameLayout root holding a BigImageView and a caption text.
 * inflate creates the page and calls bind, which finds the photo and then the caption, and throws
 * naming the first of them that is absent.
 */
package ru.brarivex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;

public final class ListItemPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BigImageView photoView;

  @NonNull
  public final TextView captionView;

  private ListItemPreviewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull BigImageView photoView, @NonNull TextView captionView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.captionView = captionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558680, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPreviewPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Generic inference makes findChildViewById return a BigImageView here, so a different view
      // class under this id fails at this assignment rather than later, when the field is used.
      id = 2131362926;
      BigImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = 2131363009;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, only after both children have been found.
      return new ListItemPreviewPhotoBinding((FrameLayout) rootView, photoView, captionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
