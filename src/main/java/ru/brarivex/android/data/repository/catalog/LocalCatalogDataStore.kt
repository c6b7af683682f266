package ru.brarivex.android.data.repository.catalog

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.catalog.Catalog

interface LocalCatalogDataStore {

    fun getCategory(id: Int): Single<*>

    fun getCategoryItems(categoryId: Int): Single<*>

    fun getItem(id: Int): Single<*>

    /**
     * A catalog is addressed by the delivery type and department key pair, the same pair that
     * saveCatalog takes.
     */
    fun getCatalog(deliveryType: OrderType.Type, departmentKey: String): Single<*>

    fun saveCatalog(deliveryType: OrderType.Type, departmentKey: String, catalog: Catalog): Single<*>

    fun searchItems(pattern: String, limit: Int): Single<*>

    /**
     * Because the type is Subject<out Any>, callers can subscribe but cannot emit through it.
     */
    fun getUpdates(): Subject<out Any>

    fun getStateSubject(): Subject<out Any>

    fun saveSearchQuery(query: String): Completable
}
