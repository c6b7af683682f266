/*
 * Populates the viewModelFactory field of an existing SelectBonusesAmountToSpentDialog with a
 * value taken from the stored provider each time injectMembers runs.
 */
package ru.brarivex.android.screens.cart.selectBonusesAmountToSpent;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class SelectBonusesAmountToSpentDialog_MembersInjector
    implements MembersInjector<SelectBonusesAmountToSpentDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectBonusesAmountToSpentDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SelectBonusesAmountToSpentDialog instance) {
    // Resolves the provider on every call rather than caching a factory in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Static field setter that accepts any factory, null included, and replaces whatever the dialog
   * held before.
   */
  public static void injectViewModelFactory(
      SelectBonusesAmountToSpentDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
