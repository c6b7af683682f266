/*
 * Fills the injectable viewModelFactory field of an already constructed AdditionalProductsDialog,
 * taking the value from a provider each time injectMembers runs.
 */
package ru.brarivex.android.screens.cart.additionalProductsDialog;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AdditionalProductsDialog_MembersInjector
    implements MembersInjector<AdditionalProductsDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AdditionalProductsDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AdditionalProductsDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Static, so callers can set the field directly with a value they already hold; it assigns
   * without any null check, so a null argument leaves the field null.
   */
  public static void injectViewModelFactory(
      AdditionalProductsDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
