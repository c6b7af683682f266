/*
 * Builds MainWorkerFactory objects from an AppCache, a RestApi and a MobileService. The three
 * providers are kept from construction, and get() reads them and calls newInstance, which passes
 * the values to the MainWorkerFactory constructor in that order.
 */
package ru.brarivex.android.services.push.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.net.RestApi;
import ru.brarivex.android.services.MobileService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainWorkerFactory_Factory implements Factory<MainWorkerFactory> {
  private Provider<AppCache> cacheProvider;

  private Provider<RestApi> apiProvider;

  // Typed as MobileService rather than MobileServiceImpl, so the object passed on depends on what
  // the provider is bound to.
  private Provider<MobileService> mobileServiceProvider;

  public MainWorkerFactory_Factory(Provider<AppCache> cacheProvider, Provider<RestApi> apiProvider,
      Provider<MobileService> mobileServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.mobileServiceProvider = mobileServiceProvider;
  }

  public static MainWorkerFactory_Factory create(Provider<AppCache> cacheProvider,
      Provider<RestApi> apiProvider, Provider<MobileService> mobileServiceProvider) {
    return new MainWorkerFactory_Factory(cacheProvider, apiProvider, mobileServiceProvider);
  }

  // Each call builds a new worker factory; nothing is kept between calls.
  @Override
  public MainWorkerFactory get() {
    return newInstance(cacheProvider.get(), apiProvider.get(), mobileServiceProvider.get());
  }

  public static MainWorkerFactory newInstance(AppCache cache, RestApi api,
      MobileService mobileService) {
    return new MainWorkerFactory(cache, api, mobileService);
  }
}
