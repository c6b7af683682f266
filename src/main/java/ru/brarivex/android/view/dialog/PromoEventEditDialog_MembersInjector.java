/*
 * Supplies a PromoEventEditDialog with a ViewModelFactory taken from the provider passed to the
 * constructor. injectMembers performs the fetch and hands off to the static setter.
 */
package ru.brarivex.android.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PromoEventEditDialog_MembersInjector implements MembersInjector<PromoEventEditDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PromoEventEditDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PromoEventEditDialog instance) {
    // get() is called on every injection, so repeated calls on the same dialog overwrite the field
    // with the provider's latest result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PromoEventEditDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
