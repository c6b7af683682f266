/*
 * Gives a RateAppDialog its ViewModelFactory: on every injectMembers call, the Provider saved by
 * the constructor is asked for a factory, and the static setter stores it in the dialog's field.
 */
package ru.brarivex.android.screens.order.rateApp;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class RateAppDialog_MembersInjector implements MembersInjector<RateAppDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RateAppDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RateAppDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

    /**
     * Usable on its own to set a known factory without a Provider.
     */
    public static void injectViewModelFactory(RateAppDialog instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
