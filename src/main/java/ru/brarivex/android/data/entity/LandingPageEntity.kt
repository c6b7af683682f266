/*
 * Landing page data that Gson builds from JSON: a title, an image, optional text, an optional
 * product list and a list of expandable blocks.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity

data class LandingPageEntity(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String?,
    @SerializedName("image") val image: String,
    @SerializedName("products") val products: List<CatalogItemEntity>?,
    @SerializedName("expand_blocks") val expandBlocks: List<ExpandBlockEntity>
) {

    /**
     * Gson maps the JSON field is_visible to isVisible, and the other fields keep their JSON
     * names.
     */
    data class ExpandBlockEntity(
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String?,
        @SerializedName("is_visible") val isVisible: Boolean
    )
}
