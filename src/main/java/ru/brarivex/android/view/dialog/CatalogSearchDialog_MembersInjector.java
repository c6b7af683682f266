/*
 * Supplies a CatalogSearchDialog with its CatalogSearchPresenter. The provider kept by the
 * constructor is queried once per injectMembers call, and the result goes to the presenter field.
 */
package ru.brarivex.android.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.presenter.catalog.CatalogSearchPresenter;

@DaggerGenerated
@QualifierMetadata
public final class CatalogSearchDialog_MembersInjector implements MembersInjector<CatalogSearchDialog> {
  private final Provider<CatalogSearchPresenter> presenterProvider;

  public CatalogSearchDialog_MembersInjector(Provider<CatalogSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CatalogSearchDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CatalogSearchDialog instance, CatalogSearchPresenter presenter) {
    // Plain field write with no null check; the target field must remain accessible from this
    // package.
    instance.presenter = presenter;
  }
}
