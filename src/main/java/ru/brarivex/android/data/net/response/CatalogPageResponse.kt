/*
 * Gson-parsed catalog page holding product entities and tag entities, read from the "products" and
 * "tags" keys.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.TagItemEntity
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity

data class CatalogPageResponse(
    @SerializedName("products") val products: List<CatalogItemEntity>,
    @SerializedName("tags") val tags: List<TagItemEntity>
)
