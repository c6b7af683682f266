/*
 * Injects a ViewModelFactory into a SelectPaymentTypeDialog. The provider kept by the constructor
 * is asked for a value on each injectMembers call, and that value goes through the static setter.
 */
package ru.brarivex.android.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class SelectPaymentTypeDialog_MembersInjector implements MembersInjector<SelectPaymentTypeDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectPaymentTypeDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SelectPaymentTypeDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectPaymentTypeDialog instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier factory; the field must stay accessible from this package for the
    // assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
