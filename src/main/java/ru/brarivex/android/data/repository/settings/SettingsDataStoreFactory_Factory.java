/*
 * Supplies SettingsDataStoreFactory objects: get() resolves a RestApi from the held provider and
 * passes it through newInstance to the constructor, while the static create and newInstance let
 * callers build either this factory or the product without an instance at hand.
 */
package ru.brarivex.android.data.repository.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsDataStoreFactory_Factory implements Factory<SettingsDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  public SettingsDataStoreFactory_Factory(Provider<RestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingsDataStoreFactory get() {
    // A new SettingsDataStoreFactory is constructed on each call; nothing here keeps the result.
    return newInstance(apiProvider.get());
  }

  public static SettingsDataStoreFactory_Factory create(Provider<RestApi> apiProvider) {
    return new SettingsDataStoreFactory_Factory(apiProvider);
  }

  public static SettingsDataStoreFactory newInstance(RestApi api) {
    return new SettingsDataStoreFactory(api);
  }
}
