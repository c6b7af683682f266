/*
 * Holds one category parsed from JSON, with optional parent id and tags. It has no equals
 * override, so instances compare by identity.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class CategoryEntity (
    @SerializedName("id") val id: Int,
    @SerializedName("sort_order_as_rating") val isSortOrderAsRating: Boolean,
    @SerializedName("tags") val tags: List<TagItemEntity>?,
    @SerializedName("parent_id") val parentId: Int?,
    @SerializedName("title") val title: String
)
