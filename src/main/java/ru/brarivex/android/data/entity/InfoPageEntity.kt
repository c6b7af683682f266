/*
 * Gson reads an information page from the JSON fields id, title and content.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

data class InfoPageEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String
)
