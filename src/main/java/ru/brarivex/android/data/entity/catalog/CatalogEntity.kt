/*
 * Describes the catalog response: categories, products, tags and the stop list arrive together,
 * and each list is null when its key is missing.
 */
package ru.brarivex.android.data.entity.catalog

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CategoryEntity
import ru.brarivex.android.data.entity.TagItemEntity

/**
 * As a data class, its equality compares all four lists element by element, plus the time zone
 * string.
 */
data class CatalogEntity(
		@SerializedName("categories") val categories: List<CategoryEntity>?,
		@SerializedName("products") val products: List<CatalogItemEntity>?,
		@SerializedName("tags") val tags: List<TagItemEntity>?,
		@SerializedName("stop_list") val stopList: List<StopListItemEntity>?,
		@SerializedName("display_time_zone") val displayTimeZone: String?
)
