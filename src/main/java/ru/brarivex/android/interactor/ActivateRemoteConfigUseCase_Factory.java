/*
 * Builds ActivateRemoteConfigUseCase instances for the Dagger graph. On each get() call it pulls a
 * RemoteConfigService from the stored Provider and passes it to the use case constructor. create()
 * wraps a provider, and newInstance() builds the use case from a service that is already resolved.
 */
package ru.brarivex.android.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.services.remoteconfig.RemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateRemoteConfigUseCase_Factory implements Factory<ActivateRemoteConfigUseCase> {
  /**
   * Source of the service, asked once per get() call; whether callers share one service depends on
   * how this provider is bound.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public ActivateRemoteConfigUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public ActivateRemoteConfigUseCase get() {
    // No caching happens here, so every call yields a new use case.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static ActivateRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ActivateRemoteConfigUseCase_Factory(remoteConfigServiceProvider);
  }

  public static ActivateRemoteConfigUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new ActivateRemoteConfigUseCase(remoteConfigService);
  }
}
