/*
 * Builds SettingsRepositoryImpl objects for Dagger from one settings data store factory obtained
 * through a provider. The provider is held until get(), which resolves it and hands the result
 * through newInstance() to the repository constructor, so each call returns a new repository.
 */
package ru.brarivex.android.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.repository.settings.SettingsDataStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SettingsDataStoreFactory> settingsDataStoreFactoryProvider;

  public SettingsRepositoryImpl_Factory(
      Provider<SettingsDataStoreFactory> settingsDataStoreFactoryProvider) {
    this.settingsDataStoreFactoryProvider = settingsDataStoreFactoryProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    return newInstance(settingsDataStoreFactoryProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(
      Provider<SettingsDataStoreFactory> settingsDataStoreFactoryProvider) {
    return new SettingsRepositoryImpl_Factory(settingsDataStoreFactoryProvider);
  }

  public static SettingsRepositoryImpl newInstance(
      SettingsDataStoreFactory settingsDataStoreFactory) {
    // Callers that already hold a data store factory can use this directly and skip the provider.
    return new SettingsRepositoryImpl(settingsDataStoreFactory);
  }
}
