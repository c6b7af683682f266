/*
 * Builds CatalogRepositoryImpl objects for Dagger from one catalog data store factory supplied by
 * a provider. The provider is kept at construction and only called in get(), which passes its
 * result through newInstance() to the repository constructor, so each get() returns a new
 * repository.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.catalog.CatalogDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
  private final Provider<CatalogDataStoreFactory> catalogDataStoreFactoryProvider;

  public CatalogRepositoryImpl_Factory(
      Provider<CatalogDataStoreFactory> catalogDataStoreFactoryProvider) {
    // A null provider is stored as is and fails with a NullPointerException on the first get().
    this.catalogDataStoreFactoryProvider = catalogDataStoreFactoryProvider;
  }

  @Override
  public CatalogRepositoryImpl get() {
    return newInstance(catalogDataStoreFactoryProvider.get());
  }

  public static CatalogRepositoryImpl_Factory create(
      Provider<CatalogDataStoreFactory> catalogDataStoreFactoryProvider) {
    return new CatalogRepositoryImpl_Factory(catalogDataStoreFactoryProvider);
  }

  public static CatalogRepositoryImpl newInstance(
      CatalogDataStoreFactory catalogDataStoreFactory) {
    return new CatalogRepositoryImpl(catalogDataStoreFactory);
  }
}
