/*
 * Binds the category list dialog, exposing a TouchViewConstrained, the category RecyclerView and a
 * top-line view under a FrameLayout root. bind looks up each one in order. It either returns a
 * complete instance or throws, naming the first id it could not find.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TouchViewConstrained;

public final class DialogCategoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TouchViewConstrained, so the view at this id must be that class or a subclass;
   * anything else fails with ClassCastException inside bind.
   */
  @NonNull
  public final TouchViewConstrained constrainedView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final View topLine;

  private DialogCategoryListBinding(@NonNull FrameLayout rootView,
      @NonNull TouchViewConstrained constrainedView, @NonNull RecyclerView categoryRecyclerView,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.constrainedView = constrainedView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A wrong root type fails only at the cast in the return, after all three lookups have
   * succeeded.
   */
  @NonNull
  public static DialogCategoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362207;
      TouchViewConstrained constrainedView = ViewBindings.findChildViewById(rootView, id);
      if (constrainedView == null) {
        break missingId;
      }

      id = 2131363031;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = 2131363574;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new DialogCategoryListBinding((FrameLayout) rootView, constrainedView, categoryRecyclerView,
          topLine);
    }
    // Reached only by break; for example, a missing RecyclerView leaves id at 2131363031 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
