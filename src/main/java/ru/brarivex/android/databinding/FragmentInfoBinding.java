/*
 * Looks up thirteen children of an information screen rooted in a RelativeLayout and holds them in
 * typed public fields, with the loading and toolbar includes wrapped in their own binding classes.
 * The constructor is private, so bind is the only way to create an instance. bind stops at the
 * first id it cannot find and throws a NullPointerException naming that id. Once built, the object
 * hands out the same view references, and getRoot returns the root it was bound to.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.brarivex.android.R;

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot can return the concrete type without a cast at the call
   * site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ComponentLoadingBinding loading;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final MaterialButton actionButtonFirst;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * dividerFirst and dividerSecond are typed as plain View, so any view class under those ids is
   * accepted; every other field needs the view under its id to be assignable to the declared type.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final MaterialButton actionButtonSecond;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView textFourth;

  private FragmentInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull ComponentLoadingBinding loading, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutSecond, @NonNull MaterialButton actionButtonFirst,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull View dividerFirst,
      @NonNull TextView textThird, @NonNull View dividerSecond,
      @NonNull MaterialButton actionButtonSecond, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView textFourth) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.loading = loading;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.actionButtonFirst = actionButtonFirst;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.dividerFirst = dividerFirst;
    this.textThird = textThird;
    this.dividerSecond = dividerSecond;
    this.actionButtonSecond = actionButtonSecond;
    this.toolbar = toolbar;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order below, and the first null ends them. If both text_second and toolbar
   * are absent, only text_second is named, in a message ending ':id/text_second'. A view found
   * under an id but of a class that does not fit its local variable fails with ClassCastException
   * at the assignment instead.
   */
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so any failure inside it
      // surfaces before layout_first and the later ids are checked.
      ComponentLoadingBinding binding_loading = ComponentLoadingBinding.bind(loading);

      id = R.id.layout_first;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.action_button_first;
      MaterialButton actionButtonFirst = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonFirst == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.divider_first;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.divider_second;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.action_button_second;
      MaterialButton actionButtonSecond = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonSecond == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same order rule as for loading: this nested bind runs before text_fourth is looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of another type throws ClassCastException
      // only after all thirteen children were found. Every argument here is non-null, because each
      // null lookup left the block earlier.
      return new FragmentInfoBinding((RelativeLayout) rootView, titleText, binding_loading,
          layoutFirst, layoutSecond, actionButtonFirst, textFirst, textSecond, dividerFirst,
          textThird, dividerSecond, actionButtonSecond, binding_toolbar, textFourth);
    }
    // Reached only through a break. getResourceName turns the id into the package:type/name form,
    // and the exception is thrown instead of returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
