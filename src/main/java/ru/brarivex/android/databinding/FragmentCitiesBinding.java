/*
 * Binds a FrameLayout-rooted view tree. bind finds seven children in a fixed order and wraps two
 * of them in their own binding classes. It then either builds the instance through the private
 * constructor or throws a NullPointerException naming the first child it could not find. The
 * public fields give typed access to those children, and getRoot returns the root.
 */
package ru.brarivex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout cityNotFoundLayout;

  @NonNull
  public final TextInputEditText citySearch;

  @NonNull
  public final TextInputLayout citySearchLayout;

  /**
   * Holds the binding made from the found child, not the raw View.
   */
  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ShimmerCitiesFragmentBinding shimmerLayout;

  @NonNull
  private final FrameLayout rootView;

  private FragmentCitiesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout cityNotFoundLayout,
      @NonNull TextInputEditText citySearch, @NonNull TextInputLayout citySearchLayout,
      @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull RecyclerView recycler, @NonNull TextView emptyText,
      @NonNull ShimmerCitiesFragmentBinding shimmerLayout) {
    this.rootView = rootView;
    this.cityNotFoundLayout = cityNotFoundLayout;
    this.citySearch = citySearch;
    this.citySearchLayout = citySearchLayout;
    this.connectionError = connectionError;
    this.recycler = recycler;
    this.emptyText = emptyText;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitiesBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id set to the child that was missing; only the return at
    // its end avoids the exception.
    missingId: {
      id = 2131362162;
      LinearLayout cityNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityNotFoundLayout == null) {
        break missingId;
      }

      id = 2131362163;
      TextInputEditText citySearch = ViewBindings.findChildViewById(rootView, id);
      if (citySearch == null) {
        break missingId;
      }

      id = 2131362164;
      TextInputLayout citySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (citySearchLayout == null) {
        break missingId;
      }

      id = 2131362187;
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      // ComponentConnectionErrorBinding.bind runs only after the null check, so it never receives
      // null from this method.
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = 2131362989;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131363121;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131363154;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      ShimmerCitiesFragmentBinding binding_shimmerLayout = ShimmerCitiesFragmentBinding.bind(shimmerLayout);

      // Casts the root to FrameLayout; a root of another type throws ClassCastException even
      // though every child was found.
      return new FragmentCitiesBinding((FrameLayout) rootView, cityNotFoundLayout, citySearch,
          citySearchLayout, binding_connectionError, recycler, emptyText, binding_shimmerLayout);
    }
    // For example, if the shimmer lookup fails, id still holds 2131363154 and that resource's name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
