/*
 * Answers catalog queries by delegating to the remote or local source of the data store factory.
 * Loading a catalog for a delivery type and department is cache-first: the local copy is read, and
 * only an empty result triggers a remote fetch that is saved locally before its categories are
 * emitted. Searching with history can store the query locally before results are emitted.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.brarivex.android.data.repository.catalog.CatalogDataStoreFactory
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.catalog.CatalogSearchQuery
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.domain.model.SalesCategory
import ru.brarivex.android.domain.model.catalog.StopListItem
import ru.brarivex.android.domain.repository.CatalogRepository

/**
 * Implementation of CatalogRepository.
 * Coordinates between local and remote data stores.
 */
@Singleton
class CatalogRepositoryImpl(
    private val dataStoreFactory: CatalogDataStoreFactory
) : CatalogRepository {
    
    /**
     * Always asks the remote source; no local copy is read or written here.
     */
    override fun getItemById(itemId: Int): Single<CatalogItem> {
        return dataStoreFactory.remoteSource.getCatalogItem(itemId)
    }
    
    /**
     * Returns the local source's subject directly, so holders can both observe and emit interval
     * maps.
     */
    override fun getCatalogUpdates(): Subject<Map<Int, StopListItem.Interval>> {
        return dataStoreFactory.localSource.getUpdates()
    }
    
    override fun searchItems(pattern: String?, limit: Int): Single<List<CatalogSearchQuery>> {
        return dataStoreFactory.localSource.getSearchQueries(pattern, limit)
    }
    
    override fun getCategoryItems(categoryId: Int): Single<List<TagItem>> {
        return dataStoreFactory.localSource.getCategoryItems(categoryId)
    }
    
    /**
     * An empty cached list counts as a miss, so a truly empty catalog is fetched remotely on every
     * call; errors from the local read are not caught.
     */
    override fun getItemsForDelivery(
        deliveryType: OrderType.Type?,
        departmentKey: String?
    ): Single<List<CategoryWithItems>> {
        // 1. Try local first (get cached data)
        return dataStoreFactory.localSource.getCatalog(deliveryType, departmentKey)
            .flatMap { cached ->
                if (cached.isEmpty()) {
                    // 2. No cache → fetch from remote → save local
                    remoteGettingCatalog(deliveryType, departmentKey)
                } else {
                    // 3. Have cache → return it
                    Single.just(cached)
                }
            }
    }
    
    /**
     * The remote fetch takes no delivery type or department, so the same catalog is stored under
     * whichever pair is passed; categories are emitted only after the save succeeds, and a failed
     * save fails the whole Single.
     */
    fun remoteGettingCatalog(
        deliveryType: OrderType.Type?,
        departmentKey: String?
    ): Single<List<CategoryWithItems>> {
        return dataStoreFactory.remoteSource.getCatalog()
            .flatMap { catalog ->
                dataStoreFactory.localSource.saveCatalog(
                    deliveryType,
                    departmentKey,
                    catalog
                ).map { catalog.categories }
            }
    }
    
    override fun getCategories(): Single<List<SalesCategory>> {
        return dataStoreFactory.remoteSource.getAdditionalSales()
    }
    
    override fun getCategoryUpdates(): Subject<List<CategoryWithItems>> {
        return dataStoreFactory.localSource.getStateSubject()
    }
    
    override fun getCategory(id: Int): Single<Boolean> {
        return dataStoreFactory.localSource.deleteSearchQuery(id)
    }
    
    override fun getItemDetails(itemId: Int): Single<CatalogItem> {
        return dataStoreFactory.localSource.getItem(itemId)
    }
    
    override fun searchItemsWithHistory(
        search: String?,
        limit: Int,
        saveToHistory: Boolean
    ): Single<List<CatalogItem>> {
        // Null, empty or whitespace-only input returns an empty list without any remote call or
        // history write.
        if (search.isNullOrBlank()) {
            return Single.just(emptyList())
        }
        
        // With saveToHistory, results are emitted only once the local save completes, and a failed
        // save turns the results into an error.
        return dataStoreFactory.remoteSource.searchCatalogItems(search, limit)
            .map { it.products }
            .flatMap { results ->
                if (saveToHistory) {
                    // Save to search history
                    dataStoreFactory.localSource.saveSearchQuery(search)
                        .toSingleDefault(results)
                } else {
                    Single.just(results)
                }
            }
    }
}
