/*
 * Holds one local and one remote catalog store. Each is built from the constructor's dependencies
 * on first access and then reused, so repeated reads of localSource or remoteSource return the
 * same instance.
 */
package ru.brarivex.android.data.repository.catalog

import javax.inject.Singleton
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.db.catalog.CatalogDbMapper
import ru.brarivex.android.data.mapper.CatalogItemEntityMapper
import ru.brarivex.android.data.mapper.CategoryEntityMapper
import ru.brarivex.android.data.net.RestApi

/**
 * Provides the lazily created local and remote catalog data stores.
 */
@Singleton
class CatalogDataStoreFactory constructor(private val restApi: RestApi,
                                          private val database: AppDatabase,
                                          private val mapper: CatalogDbMapper,
                                          private val catalogItemEntityMapper: CatalogItemEntityMapper,
                                          private val categoryEntityMapper: CategoryEntityMapper) {

    /**
     * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still build a single
     * instance. The database and CatalogDbMapper are used only by the local store.
     */
    private val localDataStore by lazy { LocalCatalogDataStoreImpl(database, mapper) }
    private val remoteDataStore by lazy { RemoteCatalogDataStoreImpl(restApi, catalogItemEntityMapper, categoryEntityMapper) }

    /**
     * Exposes the store through its interface type, so callers see only LocalCatalogDataStore
     * methods. The first read triggers construction.
     */
    val localSource: LocalCatalogDataStore
        get() = localDataStore

    val remoteSource: RemoteCatalogDataStore
        get() = remoteDataStore
}
