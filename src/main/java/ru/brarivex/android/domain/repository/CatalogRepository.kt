/*
 * Declares catalog reads as Singles, plus two Subjects that carry stop-list intervals and category
 * lists, so holders can both push and observe catalog state.
 */
package ru.brarivex.android.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.SalesCategory
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.catalog.CatalogSearchQuery
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.domain.model.catalog.StopListItem

/**
 * Catalog items, categories and search history.
 */
interface CatalogRepository {

    fun getItemById(itemId: Int): Single<CatalogItem>

    /**
     * Emits the stop-list intervals keyed by product id.
     */
    fun getCatalogUpdates(): Subject<Map<Int, StopListItem.Interval>>

    /**
     * pattern may be null; results are search queries, not catalog items.
     */
    fun searchItems(pattern: String?, limit: Int): Single<List<CatalogSearchQuery>>

    /**
     * Emits TagItem values for the category id.
     */
    fun getCategoryItems(categoryId: Int): Single<List<TagItem>>

    /**
     * Both the delivery type and department key may be null.
     */
    fun getItemsForDelivery(deliveryType: OrderType.Type?, departmentKey: String?): Single<List<CategoryWithItems>>

    fun getCategories(): Single<List<SalesCategory>>

    /**
     * Emits the catalog, with its items, each time it changes.
     */
    fun getCategoryUpdates(): Subject<List<CategoryWithItems>>

    /**
     * Emits a Boolean, not the category itself.
     */
    fun getCategory(id: Int): Single<Boolean>

    fun getItemDetails(itemId: Int): Single<CatalogItem>

    /**
     * saveToHistory lets the same search run with or without being stored.
     */
    fun searchItemsWithHistory(search: String?, limit: Int, saveToHistory: Boolean): Single<List<CatalogItem>>
}
