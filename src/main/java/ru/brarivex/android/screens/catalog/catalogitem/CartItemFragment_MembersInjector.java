/*
 * Sets the view-model factory on a CartItemFragment: a component passes in a Provider at
 * construction, and injectMembers takes one ViewModelFactory from it and writes it straight into
 * the fragment's field.
 */
package ru.brarivex.android.screens.catalog.catalogitem;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CartItemFragment_MembersInjector implements MembersInjector<CartItemFragment> {
  /**
   * Kept unresolved; get() runs only when injectMembers is called, so the factory is obtained at
   * injection time, not when this injector is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CartItemFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CartItemFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CartItemFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
