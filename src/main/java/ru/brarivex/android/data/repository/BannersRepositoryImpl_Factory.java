/*
 * Builds BannersRepositoryImpl objects for Dagger from a banners data store factory and a banners
 * entity mapper, both taken from providers. The constructor only keeps the providers. get()
 * resolves both and forwards them to newInstance(), which calls the repository constructor, so
 * each get() yields a new repository.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.mapper.BannersEntityMapper;
import ru.brarivex.android.data.repository.banners.BannersDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannersRepositoryImpl_Factory implements Factory<BannersRepositoryImpl> {
  private final Provider<BannersDataStoreFactory> bannersDataStoreFactoryProvider;

  private final Provider<BannersEntityMapper> bannersEntityMapperProvider;

  public BannersRepositoryImpl_Factory(
      Provider<BannersDataStoreFactory> bannersDataStoreFactoryProvider,
      Provider<BannersEntityMapper> bannersEntityMapperProvider) {
    this.bannersDataStoreFactoryProvider = bannersDataStoreFactoryProvider;
    this.bannersEntityMapperProvider = bannersEntityMapperProvider;
  }

  @Override
  public BannersRepositoryImpl get() {
    // The data store factory is requested before the mapper, so if its provider throws, the mapper
    // provider is never called.
    return newInstance(bannersDataStoreFactoryProvider.get(), bannersEntityMapperProvider.get());
  }

  public static BannersRepositoryImpl_Factory create(
      Provider<BannersDataStoreFactory> bannersDataStoreFactoryProvider,
      Provider<BannersEntityMapper> bannersEntityMapperProvider) {
    return new BannersRepositoryImpl_Factory(bannersDataStoreFactoryProvider, bannersEntityMapperProvider);
  }

  public static BannersRepositoryImpl newInstance(
      BannersDataStoreFactory bannersDataStoreFactory, BannersEntityMapper bannersEntityMapper) {
    // The parameter order here must match the BannersRepositoryImpl constructor.
    return new BannersRepositoryImpl(bannersDataStoreFactory, bannersEntityMapper);
  }
}
