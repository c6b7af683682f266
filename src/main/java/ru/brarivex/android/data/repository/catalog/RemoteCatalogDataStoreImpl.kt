/*
 * Implements RemoteCatalogDataStore on top of RestApi, converting each API response into domain
 * models with CatalogItemEntityMapper or CategoryEntityMapper in the Single's map step, so request
 * errors reach subscribers unchanged.
 */
package ru.brarivex.android.data.repository.catalog

import io.reactivex.Single
import ru.brarivex.android.data.mapper.CatalogItemEntityMapper
import ru.brarivex.android.data.mapper.CategoryEntityMapper
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.domain.model.catalog.Catalog
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.SalesCategory
import ru.brarivex.android.domain.model.catalog.SearchResult

class RemoteCatalogDataStoreImpl(
    private val api: RestApi,
    private val mapper: CatalogItemEntityMapper,
    private val categoryMapper: CategoryEntityMapper
) : RemoteCatalogDataStore {

    /**
     * Products and categories from one search response are mapped separately, then combined into a
     * single SearchResult.
     */
    override fun searchCatalogItems(search: String, limit: Int): Single<SearchResult> =
        api.searchProducts(search, limit).map { response ->
            SearchResult(
                mapper.mapCatalogItems(response.products),
                categoryMapper.toCategories(response.categories)
            )
        }

    override fun getCatalogItem(itemId: Int): Single<CatalogItem> =
        api.removeCartItem(itemId).map(mapper::mapCatalogItem)

    override fun getAdditionalSales(): Single<List<SalesCategory>> =
        api.additionalSales().map {
            // A null mapped list becomes an empty list, so subscribers never receive null.
            mapper.mapSalesCategories(it.additionalSalesCategory).orEmpty()
        }

    override fun getCatalog(): Single<Catalog> =
        api.getOrderHistory().map(categoryMapper::toCatalog)
}
