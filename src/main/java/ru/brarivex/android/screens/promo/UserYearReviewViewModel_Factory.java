/*
 * Builds UserYearReviewViewModel objects for Dagger. The factory holds one Provider for each
 * constructor dependency. Each get() call pulls a value from all five providers and hands them to
 * newInstance, which calls the view model constructor. The public constructor and create() are two
 * equal ways to wire the providers in, and the providers decide whether the values are shared or
 * fresh.
 */
package ru.brarivex.android.screens.promo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserYearReviewUseCase;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserYearReviewViewModel_Factory implements Factory<UserYearReviewViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetUserYearReviewUseCase> getUserYearReviewUseCaseProvider;

  private final Provider<GetCatalogUseCase> getCatalogUseCaseProvider;

  private final Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  private final Provider<AppCache> appCacheProvider;

  public UserYearReviewViewModel_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserYearReviewUseCase> getUserYearReviewUseCaseProvider,
      Provider<GetCatalogUseCase> getCatalogUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<AppCache> appCacheProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserYearReviewUseCaseProvider = getUserYearReviewUseCaseProvider;
    this.getCatalogUseCaseProvider = getCatalogUseCaseProvider;
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
    this.appCacheProvider = appCacheProvider;
  }

  // Asks each provider once per call, in constructor-parameter order, so every call yields a new
  // view model. Whether the use cases, mapper and cache inside that view model are shared with
  // other view models depends on the providers.
  @Override
  public UserYearReviewViewModel get() {
    return newInstance(
        getUserUseCaseProvider.get(),
        getUserYearReviewUseCaseProvider.get(),
        getCatalogUseCaseProvider.get(),
        catalogItemModelMapperProvider.get(),
        appCacheProvider.get());
  }

  // Does the same as the constructor and keeps nothing between calls, so each call returns a
  // separate factory.
  public static UserYearReviewViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetUserYearReviewUseCase> getUserYearReviewUseCaseProvider,
      Provider<GetCatalogUseCase> getCatalogUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<AppCache> appCacheProvider) {
    return new UserYearReviewViewModel_Factory(getUserUseCaseProvider, getUserYearReviewUseCaseProvider, getCatalogUseCaseProvider, catalogItemModelMapperProvider, appCacheProvider);
  }

  // Builds the view model straight from dependencies the caller already holds, without going
  // through the providers. The argument order here must match the UserYearReviewViewModel
  // constructor.
  public static UserYearReviewViewModel newInstance(GetUserUseCase getUserUseCase,
      GetUserYearReviewUseCase getUserYearReviewUseCase, GetCatalogUseCase getCatalogUseCase,
      CatalogItemModelMapper catalogItemModelMapper, AppCache appCache) {
    return new UserYearReviewViewModel(getUserUseCase, getUserYearReviewUseCase, getCatalogUseCase, catalogItemModelMapper, appCache);
  }
}
