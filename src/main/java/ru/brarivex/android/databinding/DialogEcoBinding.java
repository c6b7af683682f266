/*
 * Maps a dialog's view tree onto typed fields, among them two lists, a scroll container, a card
 * and a project touch view type. bind performs thirteen lookups in a fixed order and builds a
 * nested binding for the top line only. It calls the private constructor once all of them succeed;
 * the first null lookup instead ends bind with a NullPointerException naming that resource.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brarivex.android.view.component.TouchViewConstrained;

/**
 * Typed views of a dialog bottomLayout rooted in a FrameLayout. The bottomLayout field is a separate
 * FrameLayout found by id, not the root that getRoot returns.
 */
public final class DialogEcoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  /**
   * A project view type. The view stored under its id must be a TouchViewConstrained, or the
   * generic lookup fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TouchViewConstrained constrainedView;

  @NonNull
  public final View separator;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Nested binding for the included top line, built inside bind from the view found by id.
   */
  @NonNull
  public final ViewDialogTopLineBinding topLine;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View bottomDivider;

  /**
   * Kept as a plain View; unlike topLine, no nested binding is built for it, so its children are
   * not resolved here.
   */
  @NonNull
  public final View loadingView;

  /**
   * Only bind calls this, after null-checking every argument. The argument order must follow this
   * parameter list, since several parameters share a type and a swap would still compile.
   */
  private DialogEcoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomLayout,
      @NonNull TextView titleText, @NonNull TouchViewConstrained constrainedView,
      @NonNull View separator, @NonNull CardView cardView, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout contentLayout, @NonNull RecyclerView rvOptions,
      @NonNull RecyclerView secondList, @NonNull ViewDialogTopLineBinding topLine,
      @NonNull AppCompatTextView actionText, @NonNull View bottomDivider, @NonNull View loadingView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.constrainedView = constrainedView;
    this.separator = separator;
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.rvOptions = rvOptions;
    this.secondList = secondList;
    this.topLine = topLine;
    this.actionText = actionText;
    this.bottomDivider = bottomDivider;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout; the cast happens only in the final return, after all thirteen
   * lookups.
   */
  @NonNull
  public static DialogEcoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with a layout that lacks only the scroll view, the first five lookups succeed, id
    // is left at the scroll view's id, and the message names that resource.
    missingId: {
      id = 2131361969;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362041;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // findChildViewById is generic, so the element type comes from this declaration. A view of
      // another class under this id throws ClassCastException here rather than returning null.
      id = 2131362207;
      TouchViewConstrained constrainedView = ViewBindings.findChildViewById(rootView, id);
      if (constrainedView == null) {
        break missingId;
      }

      id = 2131362487;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131362494;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362692;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363038;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = 2131363048;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = 2131363439;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      // This nested bind runs before actionText is looked up, so anything it throws surfaces ahead
      // of any later missing-view error.
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363507;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131363574;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Uses the generated R.id constant, fully qualified because this file does not import R.
      id = ru.brarivex.android.R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new DialogEcoBinding((FrameLayout) rootView, bottomLayout, titleText, constrainedView,
          separator, cardView, scrollView, contentLayout, rvOptions, secondList,
          binding_topLine, actionText, bottomDivider, loadingView);
    }
    // Resolves the id left by the failing lookup to its resource name for the message; an unknown
    // id makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
