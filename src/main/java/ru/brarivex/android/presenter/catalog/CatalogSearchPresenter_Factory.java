/*
 * Produces CatalogSearchPresenter objects, which need ten dependencies. They cover analytics, a
 * cart subject, catalog search, two model mappers, adding and removing cart items, the last
 * obtained cart, and reading and deleting saved search queries. The constructor and create() store
 * one provider per dependency without calling any of them. Each get() then resolves all ten in
 * declaration order and hands them to newInstance, which constructs a new presenter. The factory
 * keeps no presenter, so every get() yields a distinct object, while each dependency's provider
 * decides whether that dependency is shared.
 */
package ru.brarivex.android.presenter.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.CartSubject;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.catalog.DeleteCatalogSearchQueryUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogSearchQueriesUseCase;
import ru.brarivex.android.domain.interactor.catalog.SearchCatalogItemsUseCase;
import ru.brarivex.android.interactor.AddCartItemWithEventUseCase;
import ru.brarivex.android.interactor.RemoveCartItemWithEventUseCase;
import ru.brarivex.android.model.mapper.CartItemModelMapper;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogSearchPresenter_Factory implements Factory<CatalogSearchPresenter> {
  /**
   * Each of the ten provider fields is assigned only in the constructor and read only in get().
   */
  private Provider<AnalyticsUtility> analyticsUtilityProvider;

  /**
   * The cart subject is requested on each get() like every other dependency, so the presenter gets
   * whatever instance this provider returns at that time.
   */
  private Provider<CartSubject> cartSubjectProvider;

  private Provider<SearchCatalogItemsUseCase> searchCatalogItemsUseCaseProvider;

  private Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  private Provider<CartItemModelMapper> cartItemModelMapperProvider;

  private Provider<AddCartItemWithEventUseCase> addCartItemWithEventUseCaseProvider;

  private Provider<RemoveCartItemWithEventUseCase> removeCartItemWithEventUseCaseProvider;

  /**
   * Resolved in the same get() pass as the add and remove cart item use cases, after both of them.
   */
  private Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private Provider<GetCatalogSearchQueriesUseCase> getCatalogSearchQueriesUseCaseProvider;

  /**
   * A null provider in any of these fields is accepted and fails with NullPointerException only
   * once get() reaches it.
   */
  private Provider<DeleteCatalogSearchQueryUseCase>
      deleteCatalogSearchQueryUseCaseProvider;

  /**
   * The parameter order here is the order that create(), newInstance and get() follow. Adding a
   * dependency means extending the fields, this constructor, create(), newInstance and get()
   * together, in the same position.
   */
  public CatalogSearchPresenter_Factory(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<CartSubject> cartSubjectProvider,
      Provider<SearchCatalogItemsUseCase> searchCatalogItemsUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<CartItemModelMapper> cartItemModelMapperProvider,
      Provider<AddCartItemWithEventUseCase> addCartItemWithEventUseCaseProvider,
      Provider<RemoveCartItemWithEventUseCase> removeCartItemWithEventUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetCatalogSearchQueriesUseCase> getCatalogSearchQueriesUseCaseProvider,
      Provider<DeleteCatalogSearchQueryUseCase> deleteCatalogSearchQueryUseCaseProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.cartSubjectProvider = cartSubjectProvider;
    this.searchCatalogItemsUseCaseProvider = searchCatalogItemsUseCaseProvider;
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
    this.cartItemModelMapperProvider = cartItemModelMapperProvider;
    this.addCartItemWithEventUseCaseProvider = addCartItemWithEventUseCaseProvider;
    this.removeCartItemWithEventUseCaseProvider = removeCartItemWithEventUseCaseProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.getCatalogSearchQueriesUseCaseProvider = getCatalogSearchQueriesUseCaseProvider;
    this.deleteCatalogSearchQueryUseCaseProvider = deleteCatalogSearchQueryUseCaseProvider;
  }

  public static CatalogSearchPresenter_Factory create(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<CartSubject> cartSubjectProvider,
      Provider<SearchCatalogItemsUseCase> searchCatalogItemsUseCaseProvider,
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<CartItemModelMapper> cartItemModelMapperProvider,
      Provider<AddCartItemWithEventUseCase> addCartItemWithEventUseCaseProvider,
      Provider<RemoveCartItemWithEventUseCase> removeCartItemWithEventUseCaseProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<GetCatalogSearchQueriesUseCase> getCatalogSearchQueriesUseCaseProvider,
      Provider<DeleteCatalogSearchQueryUseCase> deleteCatalogSearchQueryUseCaseProvider) {
    // Passes the ten providers straight through, so this is equivalent to calling the constructor.
    return new CatalogSearchPresenter_Factory(
        analyticsUtilityProvider,
        cartSubjectProvider,
        searchCatalogItemsUseCaseProvider,
        catalogItemModelMapperProvider,
        cartItemModelMapperProvider,
        addCartItemWithEventUseCaseProvider,
        removeCartItemWithEventUseCaseProvider,
        getLastObtainedCartUseCaseProvider,
        getCatalogSearchQueriesUseCaseProvider,
        deleteCatalogSearchQueryUseCaseProvider);
  }

  /**
   * Builds the presenter directly from resolved dependencies, with no providers involved, for
   * callers that already hold all ten.
   */
  public static CatalogSearchPresenter newInstance(
      AnalyticsUtility analyticsUtility,
      CartSubject cartSubject,
      SearchCatalogItemsUseCase searchCatalogItemsUseCase,
      CatalogItemModelMapper catalogItemModelMapper,
      CartItemModelMapper cartItemModelMapper,
      AddCartItemWithEventUseCase addCartItemWithEventUseCase,
      RemoveCartItemWithEventUseCase removeCartItemWithEventUseCase,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      GetCatalogSearchQueriesUseCase getCatalogSearchQueriesUseCase,
      DeleteCatalogSearchQueryUseCase deleteCatalogSearchQueryUseCase) {
    // Each call constructs a new presenter and forwards the arguments in the order they were
    // received.
    return new CatalogSearchPresenter(
        analyticsUtility,
        cartSubject,
        searchCatalogItemsUseCase,
        catalogItemModelMapper,
        cartItemModelMapper,
        addCartItemWithEventUseCase,
        removeCartItemWithEventUseCase,
        getLastObtainedCartUseCase,
        getCatalogSearchQueriesUseCase,
        deleteCatalogSearchQueryUseCase);
  }

  @Override
  public CatalogSearchPresenter get() {
    // Arguments are evaluated left to right, so analytics is resolved first and the delete-query
    // use case last. If any provider throws, the remaining ones are never called and no presenter
    // is returned.
    return newInstance(
        analyticsUtilityProvider.get(),
        cartSubjectProvider.get(),
        searchCatalogItemsUseCaseProvider.get(),
        catalogItemModelMapperProvider.get(),
        cartItemModelMapperProvider.get(),
        addCartItemWithEventUseCaseProvider.get(),
        removeCartItemWithEventUseCaseProvider.get(),
        getLastObtainedCartUseCaseProvider.get(),
        getCatalogSearchQueriesUseCaseProvider.get(),
        deleteCatalogSearchQueryUseCaseProvider.get());
  }
}
