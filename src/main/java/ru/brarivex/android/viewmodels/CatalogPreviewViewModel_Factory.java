/*
 * Dagger factory for CatalogPreviewViewModel, which combines a catalog item mapper, a catalog
 * loader, a catalog sorter and the last-obtained-cart use case. The constructor or create stores
 * providers for these four. get resolves them, and newInstance builds the view model with the same
 * four values in the same order.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.catalog.GetCatalogUseCase;
import ru.brarivex.android.interactor.SortCatalogUseCase;
import ru.brarivex.android.model.mapper.CatalogItemModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogPreviewViewModel_Factory implements Factory<CatalogPreviewViewModel> {
  private final Provider<CatalogItemModelMapper> catalogItemModelMapperProvider;

  private final Provider<GetCatalogUseCase> getCatalogProvider;

  private final Provider<SortCatalogUseCase> sortCatalogProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider;

  public CatalogPreviewViewModel_Factory(
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<GetCatalogUseCase> getCatalogProvider,
      Provider<SortCatalogUseCase> sortCatalogProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider) {
    this.catalogItemModelMapperProvider = catalogItemModelMapperProvider;
    this.getCatalogProvider = getCatalogProvider;
    this.sortCatalogProvider = sortCatalogProvider;
    this.getLastObtainedCartProvider = getLastObtainedCartProvider;
  }

  @Override
  public CatalogPreviewViewModel get() {
    // Providers are asked left to right: mapper, catalog, sorter, last cart. Each get call
    // resolves all four again, so two view models built one after another each receive whatever
    // their providers hand out at that time.
    return newInstance(catalogItemModelMapperProvider.get(), getCatalogProvider.get(), sortCatalogProvider.get(), getLastObtainedCartProvider.get());
  }

  public static CatalogPreviewViewModel_Factory create(
      Provider<CatalogItemModelMapper> catalogItemModelMapperProvider,
      Provider<GetCatalogUseCase> getCatalogProvider,
      Provider<SortCatalogUseCase> sortCatalogProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider) {
    // create only wraps the four providers and resolves none of them.
    return new CatalogPreviewViewModel_Factory(catalogItemModelMapperProvider, getCatalogProvider, sortCatalogProvider, getLastObtainedCartProvider);
  }

  /**
   * Proxies {@link CatalogPreviewViewModel#CatalogPreviewViewModel(CatalogItemModelMapper, GetCatalogUseCase, SortCatalogUseCase, GetLastObtainedCartUseCase) }.
   */
  public static CatalogPreviewViewModel newInstance(
      CatalogItemModelMapper catalogItemModelMapper, GetCatalogUseCase getCatalogUseCase,
      SortCatalogUseCase sortCatalogUseCase,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase) {
    return new CatalogPreviewViewModel(catalogItemModelMapper, getCatalogUseCase, sortCatalogUseCase, getLastObtainedCartUseCase);
  }
}
