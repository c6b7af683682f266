/*
 * Builds RemoteConfigFlags objects around a RemoteConfigService. get() reads the single provider
 * and passes its value to newInstance, which calls the RemoteConfigFlags constructor. Each get()
 * creates a new flags object, and whether those objects share one service depends on the provider.
 */
package ru.brarivex.android.services.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigFlags_Factory implements Factory<RemoteConfigFlags> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public RemoteConfigFlags_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public RemoteConfigFlags get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  // Equivalent to the constructor; returns a new factory every time.
  public static RemoteConfigFlags_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new RemoteConfigFlags_Factory(remoteConfigServiceProvider);
  }

  public static RemoteConfigFlags newInstance(RemoteConfigService remoteConfigService) {
    return new RemoteConfigFlags(remoteConfigService);
  }
}
