/*
 * Builds LogError objects for Dagger, each given the AppCache that the stored provider returns
 * when get() is called. create() wires the provider, and newInstance() takes a ready cache.
 */
package ru.brarivex.android.data.net.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogError_Factory implements Factory<LogError> {
  private final Provider<AppCache> cacheProvider;

  public LogError_Factory(Provider<AppCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LogError get() {
    // The cache is fetched on every get(), so whether LogError instances share one cache depends
    // on the provider, not on this factory.
    return newInstance(cacheProvider.get());
  }

  public static LogError_Factory create(Provider<AppCache> cacheProvider) {
    return new LogError_Factory(cacheProvider);
  }

  public static LogError newInstance(AppCache cache) {
    return new LogError(cache);
  }
}
