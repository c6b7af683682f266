/*
 * Supplies a BaseActivity with five dependencies: an AnalyticsUtility, an AppCache, a
 * NavigatorHolder, a Cicerone Router and a ViewModelFactory. The injector keeps one provider per
 * dependency; injectMembers asks each provider once, in the order listed, and passes each result
 * to a matching static method that assigns one field of the activity. The static methods also
 * serve callers that need to set a single field.
 */
package ru.brarivex.android.view.base;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.util.ViewModelFactory;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private Provider<AnalyticsUtility> analyticsUtility;

  private Provider<AppCache> appCache;

  private Provider<NavigatorHolder> navigatorHolder;

  private Provider<Router> router;

  private Provider<ViewModelFactory> viewModelFactory;

  public BaseActivity_MembersInjector(Provider<AnalyticsUtility> analyticsUtility,
      Provider<AppCache> appCache, Provider<NavigatorHolder> navigatorHolder,
      Provider<Router> router, Provider<ViewModelFactory> viewModelFactory) {
    this.analyticsUtility = analyticsUtility;
    this.appCache = appCache;
    this.navigatorHolder = navigatorHolder;
    this.router = router;
    this.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<BaseActivity> create(Provider<AnalyticsUtility> analyticsUtility,
      Provider<AppCache> appCache, Provider<NavigatorHolder> navigatorHolder,
      Provider<Router> router, Provider<ViewModelFactory> viewModelFactory) {
    return new BaseActivity_MembersInjector(analyticsUtility, appCache, navigatorHolder, router, viewModelFactory);
  }

  /**
   * Resolution follows the order of the statements below; if any provider throws, the fields set
   * before it stay assigned and the later ones are left untouched.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsUtility(instance, analyticsUtility.get());
    injectAppCache(instance, appCache.get());
    injectNavigatorHolder(instance, navigatorHolder.get());
    injectRouter(instance, router.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public static void injectAnalyticsUtility(BaseActivity instance,
      AnalyticsUtility analyticsUtility) {
    instance.analyticsUtility = analyticsUtility;
  }

  public static void injectAppCache(BaseActivity instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  /**
   * The holder is stored in the field named holder, not navigatorHolder.
   */
  public static void injectNavigatorHolder(BaseActivity instance, NavigatorHolder navigatorHolder) {
    instance.holder = navigatorHolder;
  }

  /**
   * Typed as the library Router, unlike the flow fragments, which receive a FlowRouter.
   */
  public static void injectRouter(BaseActivity instance, Router router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(BaseActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
