/*
 * Supplies AnalyticsUtility instances by combining two dependencies: the AppCache and a list of
 * AnalyticReportManager objects. get() fetches both from their providers, cache first, and passes
 * them to the constructor, so each call returns a new AnalyticsUtility.
 */
package ru.brarivex.android.util.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsUtility_Factory implements Factory<AnalyticsUtility> {
  private final Provider<AppCache> cacheProvider;

  /**
   * The whole list comes from one provider; the factory does not check it, so an empty list is
   * passed on unchanged.
   */
  private final Provider<List<AnalyticReportManager>> listProvider;

  public AnalyticsUtility_Factory(Provider<AppCache> cacheProvider,
      Provider<List<AnalyticReportManager>> listProvider) {
    this.cacheProvider = cacheProvider;
    this.listProvider = listProvider;
  }

  @Override
  public AnalyticsUtility get() {
    return newInstance(cacheProvider.get(), listProvider.get());
  }

  public static AnalyticsUtility_Factory create(Provider<AppCache> cacheProvider,
      Provider<List<AnalyticReportManager>> listProvider) {
    return new AnalyticsUtility_Factory(cacheProvider, listProvider);
  }

  public static AnalyticsUtility newInstance(AppCache cache,
      List<AnalyticReportManager> analyticsReportManagers) {
    return new AnalyticsUtility(cache, analyticsReportManagers);
  }
}
