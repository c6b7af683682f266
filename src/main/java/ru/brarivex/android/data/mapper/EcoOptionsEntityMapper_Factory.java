/*
 * Builds EcoOptionsEntityMapper instances, each handed an AppMessageProvider obtained from the
 * javax.inject provider stored at construction.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.resource.AppMessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EcoOptionsEntityMapper_Factory implements Factory<EcoOptionsEntityMapper> {
  /**
   * Although it shares its name with the AppMessageProvider type, this field is the injection
   * Provider that wraps it; get calls its get to reach the actual message provider.
   */
  private final Provider<AppMessageProvider> appMessageProvider;

  public EcoOptionsEntityMapper_Factory(Provider<AppMessageProvider> appMessageProvider) {
    this.appMessageProvider = appMessageProvider;
  }

  @Override
  public EcoOptionsEntityMapper get() {
    return newInstance(appMessageProvider.get());
  }

  public static EcoOptionsEntityMapper_Factory create(
      Provider<AppMessageProvider> appMessageProvider) {
    return new EcoOptionsEntityMapper_Factory(appMessageProvider);
  }

  /**
   * Skips the provider entirely, so callers can supply an AppMessageProvider directly.
   */
  public static EcoOptionsEntityMapper newInstance(
      AppMessageProvider appMessageProvider) {
    return new EcoOptionsEntityMapper(appMessageProvider);
  }
}
