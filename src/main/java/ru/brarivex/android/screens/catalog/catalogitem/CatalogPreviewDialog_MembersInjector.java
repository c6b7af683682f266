/*
 * Supplies a CatalogPreviewDialog with its ViewModelFactory: the constructor keeps a Provider, and
 * each injectMembers call asks it for a factory and assigns the result to the dialog's
 * viewModelFactory field.
 */
package ru.brarivex.android.screens.catalog.catalogitem;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class CatalogPreviewDialog_MembersInjector implements MembersInjector<CatalogPreviewDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CatalogPreviewDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CatalogPreviewDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without a Provider; the
   * direct write needs the field to be visible from this package.
   */
  public static void injectViewModelFactory(CatalogPreviewDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
