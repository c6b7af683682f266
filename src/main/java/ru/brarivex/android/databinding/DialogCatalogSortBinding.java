/*
 * Binds the catalog sort dialog: a FrameLayout root holding an actions layout, a FrameLayout
 * content container, a nested scroll view, the sort RecyclerView and a top-line view. bind checks
 * the five children in order. It builds the instance only when all are present and otherwise
 * throws, naming the first missing id. No included layouts are involved, so no child binding
 * classes are created.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.R;

/**
 * Binding for the catalog sort dialog. The field named content holds a FrameLayout, matching
 * the type the lookup below asks for.
 */
public final class DialogCatalogSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Stored as a reference only; bind sets nothing on it, so adapter and layout setup remain with
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final View topLine;

  private DialogCatalogSortBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull FrameLayout content,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView sortRecyclerView,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.content = content;
    this.nestedScrollView = nestedScrollView;
    this.sortRecyclerView = sortRecyclerView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout; otherwise the cast in the return throws ClassCastException
   * after all five lookups have already succeeded.
   */
  @NonNull
  public static DialogCatalogSortBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362207;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // The only lookup here that uses an R constant; it is still a plain int and behaves like the
      // literal ids.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131363047;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = 2131363574;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new DialogCatalogSortBinding((FrameLayout) rootView, actionsLayout, content,
          nestedScrollView, sortRecyclerView, topLine);
    }
    // Reached only via break; for example, a layout lacking the sort list leaves id at 2131363047,
    // and that resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
