/*
 * Dagger factory for LaunchPresenter, gathering the app cache, analytics, cart obtaining, settings
 * loading, remote user fetch and orders-page download. The constructor only stores the six
 * providers. get() resolves them left to right and hands them to newInstance, which calls the
 * presenter constructor in the same order. The factory holds no presenter, so every get() produces
 * a new one.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.cart.ObtainCartUseCase;
import ru.brarivex.android.domain.interactor.order.DownloadOrdersPageUseCase;
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<ObtainCartUseCase> obtainCartUseCaseProvider;

  // Feeds the constructor parameter getSettingsUseCase. The field drops the get prefix, while
  // getUserFromRemoteUseCaseProvider keeps it.
  private final Provider<GetSettingsUseCase> settingsUseCaseProvider;

  private final Provider<GetUserFromRemoteUseCase> getUserFromRemoteUseCaseProvider;

  // The OrdersPresenter factory also requests DownloadOrdersPageUseCase; whether instances are
  // shared depends on its binding's scope.
  private final Provider<DownloadOrdersPageUseCase> downloadOrdersPageUseCaseProvider;

  public LaunchPresenter_Factory(Provider<AppCache> appCacheProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<ObtainCartUseCase> obtainCartUseCaseProvider,
      Provider<GetSettingsUseCase> settingsUseCaseProvider,
      Provider<GetUserFromRemoteUseCase> getUserFromRemoteUseCaseProvider,
      Provider<DownloadOrdersPageUseCase> downloadOrdersPageUseCaseProvider) {
    this.appCacheProvider = appCacheProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.obtainCartUseCaseProvider = obtainCartUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.getUserFromRemoteUseCaseProvider = getUserFromRemoteUseCaseProvider;
    this.downloadOrdersPageUseCaseProvider = downloadOrdersPageUseCaseProvider;
  }

  @Override
  public LaunchPresenter get() {
    // The app cache is obtained first and the orders-page download use case last. If a provider
    // throws, the rest are not called and no presenter is returned.
    return newInstance(appCacheProvider.get(), analyticsUtilityProvider.get(), obtainCartUseCaseProvider.get(), settingsUseCaseProvider.get(), getUserFromRemoteUseCaseProvider.get(), downloadOrdersPageUseCaseProvider.get());
  }

  // Usable without providers when all six dependencies already exist.
  public static LaunchPresenter newInstance(AppCache appCache, AnalyticsUtility analyticsUtility,
      ObtainCartUseCase obtainCartUseCase, GetSettingsUseCase getSettingsUseCase,
      GetUserFromRemoteUseCase getUserFromRemoteUseCase,
      DownloadOrdersPageUseCase downloadOrdersPageUseCase) {
    return new LaunchPresenter(appCache, analyticsUtility, obtainCartUseCase, getSettingsUseCase, getUserFromRemoteUseCase, downloadOrdersPageUseCase);
  }
}
