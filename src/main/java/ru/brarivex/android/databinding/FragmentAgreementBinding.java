/*
 * Holds typed references to the child views of one layout, found once under a given root view. The
 * static bind method looks up each required child in a fixed order and wraps the two included
 * layouts in their own bindings. It then hands everything to the private constructor. A missing
 * child stops the lookups and raises NullPointerException naming that view's resource; otherwise
 * callers reach the views through the public final fields and the root through getRoot.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import ru.brarivex.android.R;

import ru.brarivex.android.view.component.ScrollableWebView;

public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  /**
   * A binding for an included layout rather than a plain view; its own child views are reached
   * through it.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ScrollView pageView;

  @NonNull
  public final Button submit;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ScrollableWebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull ProgressBar loadingView, @NonNull ScrollView pageView, @NonNull Button submit,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ScrollableWebView webView) {
    this.rootView = rootView;
    this.divider = divider;
    this.connectionError = connectionError;
    this.loadingView = loadingView;
    this.pageView = pageView;
    this.submit = submit;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when one fails it still holds the id of the view that was not
    // found.
    int id;
    // The labeled block is a single failure exit: each break skips the remaining lookups and the
    // return and lands on the exception below. Lookups run top to bottom, so if several views are
    // missing only the first is reported.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362592;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = 2131362687;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131362897;
      ScrollView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      id = 2131363355;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = 2131363434;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = 2131363597;
      ScrollableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new FragmentAgreementBinding((RelativeLayout) rootView, divider,
          binding_connectionError, loadingView, pageView, submit, binding_toolbar, webView);
    }
    // Example: if the divider is found but no view has id 2131362592, the block exits with id
    // still 2131362592, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
