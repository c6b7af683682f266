package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.updatesdk.R;

/**
 * Binding for the catalog search dialog. It holds the input row, two result lists, two titles and
 * an included shimmer layout.
 */
public final class DialogCatalogSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final ImageView iconClear;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutCatalogSearchShimmerBinding includeShimmer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final View topLine;

  private DialogCatalogSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull LinearLayout contentLayout,
      @NonNull EditText edtText, @NonNull ImageView iconClear, @NonNull LinearLayout linearLayout3,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutCatalogSearchShimmerBinding includeShimmer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSecond,
      @NonNull TextView title, @NonNull TextView titleTwo, @NonNull View topLine) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
    this.edtText = edtText;
    this.iconClear = iconClear;
    this.linearLayout3 = linearLayout3;
    this.nestedScrollView = nestedScrollView;
    this.includeShimmer = includeShimmer;
    this.recyclerView = recyclerView;
    this.recyclerViewSecond = recyclerViewSecond;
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
   * Twelve lookups run in order, and any missing one stops the bind with a NullPointerException
   * naming it. A layout change that drops or renames a view therefore fails at bind time, not
   * later on use.
   */
  @NonNull
  public static DialogCatalogSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = 2131362207;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // This id is taken from the imported library R class. The layout must use that id for the
      // lookup to succeed.
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362347;
      EditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = 2131362618;
      ImageView iconClear = ViewBindings.findChildViewById(rootView, id);
      if (iconClear == null) {
        break missingId;
      }

      id = 2131362655;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131362667;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // The shimmer include is bound as its own binding. Its inner views are therefore required as
      // well.
      LayoutCatalogSearchShimmerBinding bindingIncludeShimmer = LayoutCatalogSearchShimmerBinding.bind(includeShimmer);

      // The two RecyclerViews are found by separate ids. Swapping them in the layout would swap
      // recyclerView and recyclerViewSecond for callers without any error.
      id = 2131363035;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363037;
      RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = 2131363493;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363499;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = 2131363574;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // three LinearLayouts and two TextViews, so a swap still compiles. The root must be a
      // FrameLayout.
      return new DialogCatalogSearchBinding((FrameLayout) rootView, actionsLayout, contentLayout,
          edtText, iconClear, linearLayout3, nestedScrollView, bindingIncludeShimmer, recyclerView,
          recyclerViewSecond, title, titleTwo, topLine);
    }
    // id holds the failed lookup at this point, so the message reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
