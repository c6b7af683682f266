/*
 * Field injector for BrarivexApplication. It holds one provider for each of four dependencies, set
 * by the constructor or by create. injectMembers asks each provider for an instance and assigns it
 * straight onto the matching application field, in the order appCache, workerFactory,
 * mobileService, remoteConfigService. The static inject methods each make a single assignment, so
 * one field can be set without the others.
 */
package ru.brarivex.android;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.services.MobileService;
import ru.brarivex.android.services.push.workers.MainWorkerFactory;
import ru.brarivex.android.services.remoteconfig.RemoteConfigService;

@DaggerGenerated
@QualifierMetadata
public final class BrarivexApplication_MembersInjector implements MembersInjector<BrarivexApplication> {
  private Provider<AppCache> appCache;

  private Provider<MainWorkerFactory> workerFactory;

  private Provider<MobileService> mobileService;

  private Provider<RemoteConfigService> remoteConfigService;

  public BrarivexApplication_MembersInjector(Provider<AppCache> appCache,
      Provider<MainWorkerFactory> workerFactory, Provider<MobileService> mobileService,
      Provider<RemoteConfigService> remoteConfigService) {
    this.appCache = appCache;
    this.workerFactory = workerFactory;
    this.mobileService = mobileService;
    this.remoteConfigService = remoteConfigService;
  }

  public static MembersInjector<BrarivexApplication> create(Provider<AppCache> appCache,
      Provider<MainWorkerFactory> workerFactory, Provider<MobileService> mobileService,
      Provider<RemoteConfigService> remoteConfigService) {
    return new BrarivexApplication_MembersInjector(appCache, workerFactory, mobileService, remoteConfigService);
  }

  @Override
  public void injectMembers(BrarivexApplication instance) {
    // Each call to injectMembers calls get once on every provider; whether that returns a new
    // object or a shared one depends on how the provider was built.
    injectAppCache(instance, appCache.get());
    injectWorkerFactory(instance, workerFactory.get());
    injectMobileService(instance, mobileService.get());
    injectRemoteConfigService(instance, remoteConfigService.get());
  }

  public static void injectAppCache(BrarivexApplication instance, AppCache appCache) {
    // Writes the field directly rather than through a setter, so BrarivexApplication.appCache must
    // not be private for this package to reach it.
    instance.appCache = appCache;
  }

  public static void injectMobileService(BrarivexApplication instance, MobileService mobileService) {
    instance.mobileService = mobileService;
  }

  public static void injectRemoteConfigService(BrarivexApplication instance,
      RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }

  public static void injectWorkerFactory(BrarivexApplication instance,
      MainWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
