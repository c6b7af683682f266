/*
 * Injects a BaseFragment's AppCache and AnalyticsUtility fields. injectMembers resolves the cache
 * provider first and the analytics provider second, once each per call, and assigns the results
 * through the static inject methods, which callers can also use on their own.
 */
package ru.brarivex.android.view.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@DaggerGenerated
@QualifierMetadata
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private Provider<AppCache> appCache;

  private Provider<AnalyticsUtility> analytics;

  public BaseFragment_MembersInjector(Provider<AppCache> appCache,
      Provider<AnalyticsUtility> analytics) {
    this.appCache = appCache;
    this.analytics = analytics;
  }

  public static MembersInjector<BaseFragment> create(Provider<AppCache> appCache,
      Provider<AnalyticsUtility> analytics) {
    return new BaseFragment_MembersInjector(appCache, analytics);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectAppCache(instance, appCache.get());
    injectAnalyticsUtility(instance, analytics.get());
  }

  public static void injectAppCache(BaseFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  /**
   * The provider is named analytics here, but the value lands in the field named analyticsUtility.
   */
  public static void injectAnalyticsUtility(BaseFragment instance, AnalyticsUtility analytics) {
    instance.analyticsUtility = analytics;
  }
}
