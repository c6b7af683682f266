/*
 * Exposes the catalog items found by a search through a read-only getter.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity

class SearchCatalogItemsResponse {
    @SerializedName("products")
    private lateinit var products: List<CatalogItemEntity>

    /**
     * Throws if the reply had no "products" key.
     */
    fun getProducts(): List<CatalogItemEntity> = products
}
