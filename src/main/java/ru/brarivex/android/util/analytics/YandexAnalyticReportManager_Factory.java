/*
 * Creates YandexAnalyticReportManager objects that need both the AppCache and an Android Context.
 * The two providers are held until get(), which resolves the cache and then the context and passes
 * them to the constructor in that order, producing a new manager on every call.
 */
package ru.brarivex.android.util.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class YandexAnalyticReportManager_Factory implements Factory<YandexAnalyticReportManager> {
  private final Provider<AppCache> cacheProvider;

  private final Provider<Context> contextProvider;

  public YandexAnalyticReportManager_Factory(Provider<AppCache> cacheProvider,
      Provider<Context> contextProvider) {
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YandexAnalyticReportManager get() {
    return newInstance(cacheProvider.get(), contextProvider.get());
  }

  public static YandexAnalyticReportManager_Factory create(Provider<AppCache> cacheProvider,
      Provider<Context> contextProvider) {
    return new YandexAnalyticReportManager_Factory(cacheProvider, contextProvider);
  }

  /**
   * Argument order matches the constructor: cache first, context second.
   */
  public static YandexAnalyticReportManager newInstance(AppCache cache, Context context) {
    return new YandexAnalyticReportManager(cache, context);
  }
}
