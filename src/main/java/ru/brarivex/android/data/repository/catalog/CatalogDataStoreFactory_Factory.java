/*
 * Builds CatalogDataStoreFactory objects from five providers: a REST API, the app database and
 * three mappers (one for the database, one for catalog items, one for categories). The constructor
 * and create() only capture the providers. Each get() resolves all five in a fixed order and
 * passes them to newInstance, which forwards them unchanged to the CatalogDataStoreFactory
 * constructor. The argument order starts with the API, then the database, which differs from the
 * banners factory, where the database comes first.
 */
package ru.brarivex.android.data.repository.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.db.AppDatabase;
import ru.brarivex.android.data.db.catalog.CatalogDbMapper;
import ru.brarivex.android.data.mapper.CatalogItemEntityMapper;
import ru.brarivex.android.data.mapper.CategoryEntityMapper;
import ru.brarivex.android.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogDataStoreFactory_Factory implements Factory<CatalogDataStoreFactory> {
  private final Provider<RestApi> apiProvider;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * This provider, itemMapperProvider and categoryMapperProvider each supply a different mapper
   * type, so mixing them up in a call fails to compile rather than silently swapping mappers.
   */
  private final Provider<CatalogDbMapper> dbMapperProvider;

  private final Provider<CatalogItemEntityMapper> itemMapperProvider;

  private final Provider<CategoryEntityMapper> categoryMapperProvider;

  public CatalogDataStoreFactory_Factory(Provider<RestApi> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<CatalogDbMapper> dbMapperProvider,
      Provider<CatalogItemEntityMapper> itemMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.dbMapperProvider = dbMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public CatalogDataStoreFactory get() {
    // The providers are resolved left to right: api, database, db mapper, item mapper, category
    // mapper. If one throws, the ones after it are not read and no factory is built.
    return newInstance(apiProvider.get(), databaseProvider.get(), dbMapperProvider.get(), itemMapperProvider.get(), categoryMapperProvider.get());
  }

  public static CatalogDataStoreFactory_Factory create(Provider<RestApi> apiProvider,
      Provider<AppDatabase> databaseProvider, Provider<CatalogDbMapper> dbMapperProvider,
      Provider<CatalogItemEntityMapper> itemMapperProvider,
      Provider<CategoryEntityMapper> categoryMapperProvider) {
    return new CatalogDataStoreFactory_Factory(apiProvider, databaseProvider, dbMapperProvider, itemMapperProvider, categoryMapperProvider);
  }

  /**
   * The parameter order here must match both the get() call above and the CatalogDataStoreFactory
   * constructor below.
   */
  public static CatalogDataStoreFactory newInstance(RestApi api, AppDatabase database,
      CatalogDbMapper dbMapper, CatalogItemEntityMapper itemMapper,
      CategoryEntityMapper categoryMapper) {
    return new CatalogDataStoreFactory(api, database, dbMapper, itemMapper, categoryMapper);
  }
}
