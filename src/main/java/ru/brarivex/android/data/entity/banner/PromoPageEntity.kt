/*
 * Holds one titled promo page with its own banner list, using BannerEntity for each entry.
 */
package ru.brarivex.android.data.entity.banner

import com.google.gson.annotations.SerializedName

data class PromoPageEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("title") val title: String,
        @SerializedName("banners") val banners: List<BannerEntity>
)
