package ru.brarivex.android.data.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import javax.inject.Singleton
import ru.brarivex.android.data.repository.catalog.CatalogDataStoreFactory
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.catalog.Category
import ru.brarivex.android.domain.model.catalog.Item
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
     * Always reads from remote, whereas getItemDetails reads the local store.
     */
    override fun getItemById(itemId: Int): Single<Item> {
        return dataStoreFactory.getRemoteDataStore().getItem(itemId)
    }
    
    override fun getCatalogUpdates(): Subject<Boolean> {
        return dataStoreFactory.getLocalDataStore().getCatalogUpdates()
    }
    
    override fun searchItems(pattern: String, limit: Int): Single<List<Item>> {
        return dataStoreFactory.getLocalDataStore().searchItems(pattern, limit)
    }
    
    override fun getCategoryItems(categoryId: Int): Single<List<Item>> {
        return dataStoreFactory.getLocalDataStore().getCategoryItems(categoryId)
    }
    
    /**
     * Local store first. An empty list counts as a miss, so a catalog that really is empty goes to
     * remote on every call.
     */
    override fun getCatalog(
        deliveryType: OrderType.Type,
        departmentKey: String
    ): Single<List<Category>> {
        // 1. Try local first (get cached data)
        return dataStoreFactory.getLocalDataStore().getCatalog(deliveryType, departmentKey)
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
     * The remote call takes no delivery type or department key; they only key the saved copy.
     * Categories are emitted only after the save succeeds, so a failed save fails the whole Single
     * even when the fetch worked.
     */
    fun remoteGettingCatalog(
        deliveryType: OrderType.Type,
        departmentKey: String
    ): Single<List<Category>> {
        return dataStoreFactory.getRemoteDataStore().getCatalog()
            .flatMap { catalog ->
                dataStoreFactory.getLocalDataStore().saveCatalog(
                    deliveryType,
                    departmentKey,
                    catalog
                ).map { catalog.categories }
            }
    }
    
    override fun getCategories(): Single<List<Category>> {
        return dataStoreFactory.getRemoteDataStore().getCategories()
    }
    
    override fun getCategoryUpdates(): Subject<Boolean> {
        return dataStoreFactory.getLocalDataStore().getCategoryUpdates()
    }
    
    override fun getCategory(categoryId: Int): Single<Category> {
        return dataStoreFactory.getLocalDataStore().getCategory(categoryId)
    }
    
    override fun getItemDetails(itemId: Int): Single<Item?> {
        return dataStoreFactory.getLocalDataStore().getItem(itemId)
    }
    
    override fun searchCatalogItems(
        search: String?,
        limit: Int,
        saveToHistory: Boolean
    ): Single<List<Item>> {
        // Null, empty or whitespace-only queries give an empty list with no network call and no
        // history entry.
        if (search.isNullOrBlank()) {
            return Single.just(emptyList())
        }
        
        // When saveToHistory is set, results come out only after the query is saved, and a save
        // error fails the search.
        return dataStoreFactory.getRemoteDataStore().searchItems(search, limit)
            .map { it.items }
            .flatMap { results ->
                if (saveToHistory) {
                    // Save to search history
                    dataStoreFactory.getLocalDataStore().saveSearchQuery(search)
                        .toSingleDefault(results)
                } else {
                    Single.just(results)
                }
            }
    }
}
