/*
 * Supplies BingoEntityMapper instances to the injector, each built around an AppCache taken from
 * the provider given to the constructor or to create.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BingoEntityMapper_Factory implements Factory<BingoEntityMapper> {
  private final Provider<AppCache> appCacheProvider;

  public BingoEntityMapper_Factory(Provider<AppCache> appCacheProvider) {
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public BingoEntityMapper get() {
    // Every call builds a fresh mapper; whether the AppCache inside it is shared depends only on
    // what the provider returns.
    return newInstance(appCacheProvider.get());
  }

  public static BingoEntityMapper_Factory create(Provider<AppCache> appCacheProvider) {
    return new BingoEntityMapper_Factory(appCacheProvider);
  }

  public static BingoEntityMapper newInstance(AppCache appCache) {
    return new BingoEntityMapper(appCache);
  }
}
