package ru.brarivex.android.domain.repository

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.OrderType

/**
 * Catalog lookups emit untyped values (Single<*>) that callers cast.
 */
interface CatalogRepository {

    fun getItemById(itemId: Int): Single<*>

    fun getCatalogUpdates(): Subject<*>

    fun searchItems(pattern: String, limit: Int): Single<*>

    fun getCategoryItems(categoryId: Int): Single<*>

    /**
     * Both filters are nullable.
     */
    fun getItemsForDelivery(deliveryType: OrderType.Type?, departmentKey: String?): Single<*>

    fun getCategories(): Single<*>

    fun getCategoryUpdates(): Subject<*>

    fun getCategory(id: Int): Single<*>

    fun getItemDetails(itemId: Int): Single<*>

    /**
     * saveToHistory controls whether the search pattern is recorded.
     */
    fun searchItemsWithHistory(search: String, limit: Int, saveToHistory: Boolean): Single<*>
}
