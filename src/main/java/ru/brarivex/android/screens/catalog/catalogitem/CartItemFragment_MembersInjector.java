package ru.brarivex.android.screens.catalog.catalogitem;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CartItemFragment_MembersInjector implements MembersInjector<CartItemFragment> {
  /**
   * Assigns the fragment's field directly, so that field must stay non-private and keep the
   * ViewModelFactory type.
   */
  public static void injectViewModelFactory(CartItemFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
