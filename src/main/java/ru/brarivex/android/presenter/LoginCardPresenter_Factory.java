/*
 * Dagger factory for LoginCardPresenter. It stores providers for a user model mapper, the get-user
 * use case, an add-bonus-card use case and the app cache. Each get() resolves them in that order
 * and builds the presenter through newInstance.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.user.AddBonusCardUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.model.mapper.UserModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginCardPresenter_Factory implements Factory<LoginCardPresenter> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  private final Provider<AddBonusCardUseCase> addBonusCardUseCaseProvider;

  private final Provider<AppCache> appCacheProvider;

  // Providers are kept as given; none is called or null-checked until get().
  public LoginCardPresenter_Factory(Provider<UserModelMapper> userModelMapperProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<AddBonusCardUseCase> addBonusCardUseCaseProvider,
      Provider<AppCache> appCacheProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.addBonusCardUseCaseProvider = addBonusCardUseCaseProvider;
    this.appCacheProvider = appCacheProvider;
  }

  @Override
  public LoginCardPresenter get() {
    // Resolves all four providers on every call, so each get() yields a new presenter, and a
    // throwing provider leaves the later ones uncalled.
    return newInstance(userModelMapperProvider.get(), userUseCaseProvider.get(), addBonusCardUseCaseProvider.get(), appCacheProvider.get());
  }

  // Argument order matches the presenter constructor: mapper, user use case, bonus-card use case,
  // then cache.
  public static LoginCardPresenter newInstance(UserModelMapper userModelMapper,
      GetUserUseCase userUseCase, AddBonusCardUseCase addBonusCardUseCase, AppCache appCache) {
    return new LoginCardPresenter(userModelMapper, userUseCase, addBonusCardUseCase, appCache);
  }
}
