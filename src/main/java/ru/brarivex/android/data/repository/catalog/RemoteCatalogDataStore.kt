/*
 * Declares the catalog operations served from the network: product search with a result limit, one
 * item by id, additional sales categories and the full catalog, each returned as an RxJava Single.
 */
package ru.brarivex.android.data.repository.catalog

import io.reactivex.Single
import ru.brarivex.android.domain.model.catalog.Catalog
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.SalesCategory
import ru.brarivex.android.domain.model.catalog.SearchResult

interface RemoteCatalogDataStore {
    fun searchCatalogItems(search: String, limit: Int): Single<SearchResult>
    fun getCatalogItem(itemId: Int): Single<CatalogItem>
    fun getAdditionalSales(): Single<List<SalesCategory>>
    fun getCatalog(): Single<Catalog>
}
