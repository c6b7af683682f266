/*
 * Supplies a PromotionsDialog with its viewModelFactory field by taking a fresh value from the
 * stored provider on each injectMembers call.
 */
package ru.brarivex.android.screens.cart.cart;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PromotionsDialog_MembersInjector implements MembersInjector<PromotionsDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PromotionsDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PromotionsDialog instance) {
    // The provider is resolved on every call rather than cached here, so repeated injection may
    // hand over a different factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Plain field assignment exposed statically, so repeated injection simply overwrites the
   * previous factory.
   */
  public static void injectViewModelFactory(PromotionsDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
