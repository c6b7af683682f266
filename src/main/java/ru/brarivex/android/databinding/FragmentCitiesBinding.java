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

/**
 * Binding for the cities layout. The root is a FrameLayout, and two of the fields are nested
 * bindings for included layouts.
 */
public final class FragmentCitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextInputEditText searchField;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final ComponentConnectionErrorBinding connectionError;

  @NonNull
  public final RecyclerView citiesList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ShimmerCitiesFragmentBinding shimmerLayout;

  @NonNull
  private final FrameLayout rootView;

  private FragmentCitiesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout listContainer,
      @NonNull TextInputEditText searchField, @NonNull TextInputLayout searchLayout,
      @NonNull ComponentConnectionErrorBinding connectionError,
      @NonNull RecyclerView citiesList, @NonNull TextView emptyText,
      @NonNull ShimmerCitiesFragmentBinding shimmerLayout) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
    this.connectionError = connectionError;
    this.citiesList = citiesList;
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
    // A null lookup breaks to the throw below with id set to the view that was not found.
    missingId: {
      id = 2131362162;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131362163;
      TextInputEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = 2131362164;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = 2131362187;
      // Found as a plain View because the included layout gets its own binding on the next line.
      View connectionError = ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }
      ComponentConnectionErrorBinding binding_connectionError = ComponentConnectionErrorBinding.bind(connectionError);

      id = 2131362989;
      RecyclerView citiesList = ViewBindings.findChildViewById(rootView, id);
      if (citiesList == null) {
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

      // The cast to FrameLayout happens last, after all lookups succeed.
      return new FragmentCitiesBinding((FrameLayout) rootView, listContainer, searchField,
          searchLayout, binding_connectionError, citiesList, emptyText, binding_shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
