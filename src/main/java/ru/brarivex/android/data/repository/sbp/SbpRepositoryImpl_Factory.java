/*
 * Builds SbpRepositoryImpl objects for dependency injection: get() pulls an SbpApiImpl from the
 * stored provider and hands it to newInstance, which calls the constructor directly.
 */
package ru.brarivex.android.data.repository.sbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.net.api.sbp.SbpApiImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbpRepositoryImpl_Factory implements Factory<SbpRepositoryImpl> {
  private final Provider<SbpApiImpl> apiProvider;

  public SbpRepositoryImpl_Factory(Provider<SbpApiImpl> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SbpRepositoryImpl get() {
    // The provider is asked on every call, so each get() yields a fresh repository built around
    // whatever api instance the provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static SbpRepositoryImpl_Factory create(Provider<SbpApiImpl> apiProvider) {
    return new SbpRepositoryImpl_Factory(apiProvider);
  }

  public static SbpRepositoryImpl newInstance(SbpApiImpl api) {
    return new SbpRepositoryImpl(api);
  }
}
