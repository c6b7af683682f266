/*
 * Declares the local catalog store. Reads and writes of catalog items, categories, the catalog and
 * saved search queries are expressed as Rx Single or Completable. Two Subjects expose updates of
 * intervals keyed by Int and lists of categories with items.
 */
package ru.brarivex.android.data.repository.catalog

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.OrderType.Type
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.model.catalog.Catalog
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.catalog.CatalogSearchQuery
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.domain.model.catalog.StopListItem

interface LocalCatalogDataStore {

    fun getItem(id: Int): Single<CatalogItem>

    fun getSearchQueries(pattern: String?, limit: Int): Single<List<CatalogSearchQuery>>

    fun getCategoryItems(categoryId: Int): Single<List<TagItem>>

    /**
     * Takes the same nullable deliveryType and departmentKey pair that saveCatalog accepts.
     */
    fun getCatalog(deliveryType: Type?, departmentKey: String?): Single<List<CategoryWithItems>>

    fun deleteSearchQuery(id: Int): Single<Boolean>

    fun saveSearchQuery(query: String): Completable

    fun saveCatalog(deliveryType: Type?, departmentKey: String?, catalog: Catalog): Single<Boolean>

    /**
     * Returning a Subject lets callers both subscribe to updates and push new values into the same
     * stream.
     */
    fun getUpdates(): Subject<Map<Int, StopListItem.Interval>>

    fun getStateSubject(): Subject<List<CategoryWithItems>>
}
