/*
 * Injects a BaseFlowFragment with an AnalyticsUtility, an AppCache and a Router. The three
 * providers are kept from construction; injectMembers resolves them in that order, once each, and
 * writes every value through a static method that assigns one field, so these methods also work
 * alone for a single field.
 */
package ru.brarivex.android.view.base;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@DaggerGenerated
@QualifierMetadata
public final class BaseFlowFragment_MembersInjector implements MembersInjector<BaseFlowFragment> {
  private Provider<AnalyticsUtility> analyticsUtility;

  private Provider<AppCache> appCache;

  private Provider<Router> router;

  public BaseFlowFragment_MembersInjector(Provider<AnalyticsUtility> analyticsUtility,
      Provider<AppCache> appCache, Provider<Router> router) {
    this.analyticsUtility = analyticsUtility;
    this.appCache = appCache;
    this.router = router;
  }

  public static MembersInjector<BaseFlowFragment> create(
      Provider<AnalyticsUtility> analyticsUtility, Provider<AppCache> appCache,
      Provider<Router> router) {
    return new BaseFlowFragment_MembersInjector(analyticsUtility, appCache, router);
  }

  @Override
  public void injectMembers(BaseFlowFragment instance) {
    injectAnalyticsUtility(instance, analyticsUtility.get());
    injectAppCache(instance, appCache.get());
    injectRouter(instance, router.get());
  }

  public static void injectAnalyticsUtility(BaseFlowFragment instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectAppCache(BaseFlowFragment instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  /**
   * The Router goes into the field named appRouter, not router; renaming that field means changing
   * this assignment.
   */
  public static void injectRouter(BaseFlowFragment instance, Router router) {
    instance.appRouter = router;
  }
}
