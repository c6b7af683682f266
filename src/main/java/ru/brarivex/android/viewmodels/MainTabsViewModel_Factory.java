/*
 * Supplies MainTabsViewModel instances from eleven providers held in fields. The constructor and
 * the static create only store the providers, and nothing is resolved until get(). get() calls
 * every provider's get() once, in parameter order, and passes the results to newInstance.
 * newInstance is the one place that calls the MainTabsViewModel constructor, so get() and callers
 * that already hold the dependencies share it. Whether the dependencies are new objects or shared
 * ones depends on each Provider, not on this class.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.GetVpnStatusUseCase;
import ru.brarivex.android.domain.interactor.cart.GetCartStartupDataUseCase;
import ru.brarivex.android.domain.interactor.message.UnreadMessageCountSubject;
import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject;
import ru.brarivex.android.domain.interactor.settings.GetSettingsUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.domain.interactor.user.GetWalletCardTokenUseCase;
import ru.brarivex.android.domain.interactor.user.UpdateUserSubject;
import ru.brarivex.android.interactor.ActivateRemoteConfigUseCase;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

/**
 * Builds a MainTabsViewModel from its 11 providers. Each get() produces a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainTabsViewModel_Factory implements Factory<MainTabsViewModel> {
  // Each field keeps a Provider rather than the object, so resolving is put off until get() and
  // repeated on every call.
  private final Provider<AppCache> cacheProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetWalletCardTokenUseCase> getWalletCardTokenUseCaseProvider;

  private final Provider<UnreadMessageCountSubject> unreadMessageCountSubjectProvider;

  private final Provider<UpdateUserSubject> updateUserSubjectProvider;

  private final Provider<CurrentOrdersSubject> currentOrdersSubjectProvider;

  private final Provider<GetVpnStatusUseCase> getVpnStatusUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetCartStartupDataUseCase> getCartStartupDataUseCaseProvider;

  private final Provider<ActivateRemoteConfigUseCase> activateRemoteConfigUseCaseProvider;

  // There are no null checks here. A null provider shows up only when get() calls it, as a
  // NullPointerException.
  public MainTabsViewModel_Factory(Provider<AppCache> cacheProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetWalletCardTokenUseCase> getWalletCardTokenUseCaseProvider,
      Provider<UnreadMessageCountSubject> unreadMessageCountSubjectProvider,
      Provider<UpdateUserSubject> updateUserSubjectProvider,
      Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<GetVpnStatusUseCase> getVpnStatusUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCartStartupDataUseCase> getCartStartupDataUseCaseProvider,
      Provider<ActivateRemoteConfigUseCase> activateRemoteConfigUseCaseProvider) {
    // The assignments keep references, so the providers are shared with whoever passed them in.
    this.cacheProvider = cacheProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getWalletCardTokenUseCaseProvider = getWalletCardTokenUseCaseProvider;
    this.unreadMessageCountSubjectProvider = unreadMessageCountSubjectProvider;
    this.updateUserSubjectProvider = updateUserSubjectProvider;
    this.currentOrdersSubjectProvider = currentOrdersSubjectProvider;
    this.getVpnStatusUseCaseProvider = getVpnStatusUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getCartStartupDataUseCaseProvider = getCartStartupDataUseCaseProvider;
    this.activateRemoteConfigUseCaseProvider = activateRemoteConfigUseCaseProvider;
  }

  @Override
  public MainTabsViewModel get() {
    // Example: two get() calls build two view models and call cacheProvider.get() twice. The
    // eleven parameter types are distinct classes, so the compiler rejects two swapped arguments
    // unless one type extends the other.
    return newInstance(cacheProvider.get(), analyticsUtilityProvider.get(), getUserUseCaseProvider.get(), getWalletCardTokenUseCaseProvider.get(), unreadMessageCountSubjectProvider.get(), updateUserSubjectProvider.get(), currentOrdersSubjectProvider.get(), getVpnStatusUseCaseProvider.get(), getSettingsUseCaseProvider.get(), getCartStartupDataUseCaseProvider.get(), activateRemoteConfigUseCaseProvider.get());
  }

  // Does the same as the constructor, as a static entry point. It builds a factory and resolves
  // nothing.
  public static MainTabsViewModel_Factory create(Provider<AppCache> cacheProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetWalletCardTokenUseCase> getWalletCardTokenUseCaseProvider,
      Provider<UnreadMessageCountSubject> unreadMessageCountSubjectProvider,
      Provider<UpdateUserSubject> updateUserSubjectProvider,
      Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<GetVpnStatusUseCase> getVpnStatusUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetCartStartupDataUseCase> getCartStartupDataUseCaseProvider,
      Provider<ActivateRemoteConfigUseCase> activateRemoteConfigUseCaseProvider) {
    // The argument order must follow the constructor's parameter list.
    return new MainTabsViewModel_Factory(cacheProvider, analyticsUtilityProvider, getUserUseCaseProvider, getWalletCardTokenUseCaseProvider, unreadMessageCountSubjectProvider, updateUserSubjectProvider, currentOrdersSubjectProvider, getVpnStatusUseCaseProvider, getSettingsUseCaseProvider, getCartStartupDataUseCaseProvider, activateRemoteConfigUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so a view model can be built without any
  // Provider.
  public static MainTabsViewModel newInstance(AppCache cache,
      AnalyticsUtility analyticsUtility,
      GetUserUseCase getUserUseCase,
      GetWalletCardTokenUseCase getWalletCardTokenUseCase,
      UnreadMessageCountSubject unreadMessageCountSubject,
      UpdateUserSubject updateUserSubject,
      CurrentOrdersSubject currentOrdersSubject,
      GetVpnStatusUseCase getVpnStatusUseCase,
      GetSettingsUseCase getSettingsUseCase,
      GetCartStartupDataUseCase getCartStartupDataUseCase,
      ActivateRemoteConfigUseCase activateRemoteConfigUseCase) {
    // A change to MainTabsViewModel's constructor has to be made here, in get() and in both
    // parameter lists.
    return new MainTabsViewModel(cache, analyticsUtility, getUserUseCase, getWalletCardTokenUseCase, unreadMessageCountSubject, updateUserSubject, currentOrdersSubject, getVpnStatusUseCase, getSettingsUseCase, getCartStartupDataUseCase, activateRemoteConfigUseCase);
  }
}
