package ru.brarivex.android;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.services.MobileService;
import ru.brarivex.android.services.push.workers.MainWorkerFactory;
import ru.brarivex.android.services.remoteconfig.RemoteConfigService;

@DaggerGenerated
@QualifierMetadata
public final class BrarivexApplication_MembersInjector implements MembersInjector<BrarivexApplication> {
  /**
   * Each method writes a separate field, so the order of these calls does not matter; values are
   * stored exactly as given, null included.
   */
  public static void injectAppCache(BrarivexApplication instance, AppCache appCache) {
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
