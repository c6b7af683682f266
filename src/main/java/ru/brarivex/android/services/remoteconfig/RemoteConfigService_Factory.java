/*
 * Builds RemoteConfigService objects from an Android Context. The factory holds a Context
 * provider, and get() reads it and passes the value to newInstance, which calls the service
 * constructor. Each get() call creates a new service, so state inside one service is not shared
 * with another unless the provider that supplies this factory's results keeps a single instance.
 */
package ru.brarivex.android.services.remoteconfig;

import android.content.Context;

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
public final class RemoteConfigService_Factory implements Factory<RemoteConfigService> {
  private final Provider<Context> contextProvider;

  public RemoteConfigService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteConfigService get() {
    return newInstance(contextProvider.get());
  }

  public static RemoteConfigService_Factory create(Provider<Context> contextProvider) {
    return new RemoteConfigService_Factory(contextProvider);
  }

  public static RemoteConfigService newInstance(Context context) {
    return new RemoteConfigService(context);
  }
}
