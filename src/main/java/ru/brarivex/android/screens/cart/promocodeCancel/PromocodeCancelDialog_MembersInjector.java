/*
 * Gives a constructed PromocodeCancelDialog its viewModelFactory field from a stored provider,
 * with one fresh get() per injectMembers call.
 */
package ru.brarivex.android.screens.cart.promocodeCancel;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PromocodeCancelDialog_MembersInjector
    implements MembersInjector<PromocodeCancelDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PromocodeCancelDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PromocodeCancelDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Static, so the assignment can be reused with any factory instance; it writes the field
   * directly, overwriting an earlier value, and does no null check.
   */
  public static void injectViewModelFactory(
      PromocodeCancelDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
