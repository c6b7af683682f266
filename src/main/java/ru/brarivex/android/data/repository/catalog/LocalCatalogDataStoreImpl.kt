/*
 * Holds the most recently saved catalog in memory and keeps the search history in the app database
 * through the catalog DAO. saveCatalog replaces the single cached entry and pushes its categories
 * and stop list into two BehaviorSubjects, so new subscribers get the latest values at once. The
 * catalog read methods answer from that cache, and before saveCatalog has run they return an error
 * or an empty list. The search-query methods go to the database and convert rows with
 * CatalogDbMapper.
 */
package ru.brarivex.android.data.repository.catalog

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.db.catalog.CatalogDbMapper
import ru.brarivex.android.domain.model.OrderType.Type
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.model.catalog.Catalog
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.catalog.CatalogSearchQuery
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.domain.model.catalog.StopListItem

class LocalCatalogDataStoreImpl(
    private val appDb: AppDatabase,
    private val mapper: CatalogDbMapper
) : LocalCatalogDataStore {

    companion object {
        /** Minimum amount of entries in the search history */
        private const val MIN_QUERIES_AMOUNT = 50

        /** Maximum amount of entries in the search history */
        private const val MAX_QUERIES_AMOUNT = 100
    }

    /**
     * Single entry tagged with the delivery type and department key it was saved for; null until
     * saveCatalog first runs.
     */
    private var cache: LocalCatalogCache? = null

    private val categoriesSubject: Subject<List<CategoryWithItems>> = BehaviorSubject.create()
    private val itemsSubject: Subject<Map<Int, StopListItem.Interval>> = BehaviorSubject.create()

    override fun getItem(id: Int): Single<CatalogItem> {
        // Evaluated when getItem is called, not on subscription; products of all categories are
        // flattened and the first one with a matching id wins.
        val item = cache?.catalog?.categories?.map { it.products }?.flatten()
            ?.find { it.productId == id }

        return when {
            item != null ->
                Single.just(item)
            else ->
                Single.error(IllegalStateException("The product was not found in the local storage"))
        }
    }

    override fun getSearchQueries(pattern: String?, limit: Int): Single<List<CatalogSearchQuery>> =
        appDb.getCatalogDao()
            .let { dao ->
                val query = if (pattern.isNullOrEmpty()) dao.getAllSearchQueries() else dao.findQueriesLike(pattern)
                query.flatMap { list ->
                    // Trim the stored history once it exceeds the maximum size
                    if (list.size > MAX_QUERIES_AMOUNT) {
                        // Keeps only the first MIN_QUERIES_AMOUNT rows in the order the DAO
                        // returned them: with 120 rows the last 70 are deleted, then the query
                        // runs again and is cut to limit. A pattern match returning more than 100
                        // rows triggers this too.
                        dao.deleteSearchQueries(list.takeLast(list.size - MIN_QUERIES_AMOUNT))
                            .flatMap { query.map { list -> list.take(limit) } }
                    } else {
                        Single.just(list.take(limit))
                    }
                }
            }
            .map(mapper::toSearchQueries)

    override fun getCategoryItems(categoryId: Int): Single<List<TagItem>> =
        Single.fromCallable {
            val categoryWithItems =
                cache?.catalog?.categories?.firstOrNull { it.category.id == categoryId }
                    ?: return@fromCallable emptyList()

            categoryWithItems.category.tags
        }

    override fun getCatalog(deliveryType: Type?, departmentKey: String?): Single<List<CategoryWithItems>> =
        Single.fromCallable<List<CategoryWithItems>> {
            val catalogCache = cache

            // Both keys must equal the saved ones, nulls included: a catalog saved for (null,
            // null) is returned only for a request with (null, null).
            if (catalogCache != null
                && catalogCache.deliveryType == deliveryType
                && catalogCache.departmentKey == departmentKey
            ) {
                return@fromCallable catalogCache.catalog.categories
            } else {
                return@fromCallable emptyList()
            }
        }

    /**
     * True only when the DAO reports exactly one deleted row; the model carries the id and no
     * query text.
     */
    override fun deleteSearchQuery(id: Int): Single<Boolean> {
        val dbModel = mapper.createQueryDbModel(id, null)
        return appDb.getCatalogDao()
            .deleteSearchQueries(listOf(dbModel))
            .map { it == 1 }
    }

    override fun saveSearchQuery(query: String): Completable {
        val dbModel = mapper.createQueryDbModel(null, query)
        return appDb.getCatalogDao()
            .insertSearchQuery(dbModel)
    }

    override fun saveCatalog(
        deliveryType: Type?,
        departmentKey: String?,
        catalog: Catalog
    ): Single<Boolean> =
        Single.fromCallable<Boolean> {
            // The cache is replaced before the subjects emit, so a subscriber that reacts to the
            // emission reads the new catalog.
            cache = LocalCatalogCache(
                deliveryType,
                departmentKey,
                catalog
            )
            categoriesSubject.onNext(catalog.categories)
            itemsSubject.onNext(catalog.currentStopList)

            true
        }

    /**
     * Both getters return the subjects themselves, so callers can also push values into them.
     */
    override fun getUpdates(): Subject<Map<Int, StopListItem.Interval>> = itemsSubject
    override fun getStateSubject(): Subject<List<CategoryWithItems>> = categoriesSubject

    private class LocalCatalogCache(
        val deliveryType: Type?,
        val departmentKey: String?,
        val catalog: Catalog
    )
}
