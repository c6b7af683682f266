/*
 * Dagger factory for ChooseCardPresenter. The constructor stores providers for the app cache, a
 * user model mapper and the get-user use case. Each get() resolves them in that order and passes
 * them through newInstance to the presenter constructor.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.model.mapper.UserModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseCardPresenter_Factory implements Factory<ChooseCardPresenter> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  public ChooseCardPresenter_Factory(Provider<AppCache> appCacheProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<GetUserUseCase> userUseCaseProvider) {
    this.appCacheProvider = appCacheProvider;
    this.userModelMapperProvider = userModelMapperProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public ChooseCardPresenter get() {
    // Creates a new presenter per call. GetUserUseCase and UserModelMapper providers also appear
    // in other presenter factories here, and whether instances are shared depends on binding
    // scope.
    return newInstance(appCacheProvider.get(), userModelMapperProvider.get(), userUseCaseProvider.get());
  }

  // Builds directly from existing instances, skipping providers.
  public static ChooseCardPresenter newInstance(AppCache appCache,
      UserModelMapper userModelMapper, GetUserUseCase userUseCase) {
    return new ChooseCardPresenter(appCache, userModelMapper, userUseCase);
  }
}
