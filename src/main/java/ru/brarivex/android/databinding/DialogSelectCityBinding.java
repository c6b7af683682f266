/*
 * Binds a dialog layout with a FrameLayout root. bind looks up nine descendants by id in a fixed
 * order, wraps the included top line in ViewDialogTopLineBinding, and passes them all to the
 * private constructor. The first lookup that returns null ends the search and becomes a
 * NullPointerException naming the resource that could not be found.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.brarivex.android.R;

/**
 * Holds the child views of this dialog cityNotFoundLayout. Every field is set once, in bind, and is non-null
 * once bind returns.
 */
public final class DialogSelectCityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout inputContainer;

  public final TextInputEditText citySearch;

  public final TextInputLayout inputTextLayout;

  public final LinearLayout cityNotFoundLayout;

  public final LinearLayout contentLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView recycler;

  /**
   * Holds the binding built over the included view under id 2131363439, not that view itself.
   */
  public final ViewDialogTopLineBinding topLine;

  public final View viewLine;

  private DialogSelectCityBinding(FrameLayout rootView,
      LinearLayout inputContainer, TextInputEditText citySearch,
      TextInputLayout inputTextLayout, LinearLayout cityNotFoundLayout,
      LinearLayout contentLayout, NestedScrollView scrollView,
      RecyclerView recycler, ViewDialogTopLineBinding topLine,
      View viewLine) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.citySearch = citySearch;
    this.inputTextLayout = inputTextLayout;
    this.cityNotFoundLayout = cityNotFoundLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.recycler = recycler;
    this.topLine = topLine;
    this.viewLine = viewLine;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogSelectCityBinding bind(View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code below puts into the error.
    int id;
    missingId: {
      id = 2131362162;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of taking the missing-id path.
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = 2131362163;
      TextInputEditText citySearch = ViewBindings.findChildViewById(rootView, id);
      if (citySearch == null) {
        break missingId;
      }

      id = 2131362164;
      TextInputLayout inputTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTextLayout == null) {
        break missingId;
      }

      id = 2131362207;
      LinearLayout cityNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362665;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362989;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131363439;
      // The include is found as a plain View first, then wrapped by ViewDialogTopLineBinding.bind
      // before the remaining id is looked up.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }
      ViewDialogTopLineBinding binding_topLine = ViewDialogTopLineBinding.bind(topLine);

      id = 2131363574;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new DialogSelectCityBinding((FrameLayout) rootView, inputContainer, citySearch,
          inputTextLayout, cityNotFoundLayout, contentLayout, scrollView, recycler, binding_topLine,
          viewLine);
    }
    // Reached only through a break. Example: if the view under 2131362163 is absent, id still
    // holds that value and getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
