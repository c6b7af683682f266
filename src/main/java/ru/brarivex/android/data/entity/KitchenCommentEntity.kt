/*
 * An id and title pair that Gson reads from same-named JSON fields.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

data class KitchenCommentEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
