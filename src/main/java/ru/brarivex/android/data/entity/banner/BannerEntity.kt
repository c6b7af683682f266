/*
 * Describes one banner parsed from JSON by Gson. Each property is bound to a snake_case key, and
 * every field except id is nullable, so a missing key leaves it null.
 */
package ru.brarivex.android.data.entity.banner

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality and copy cover all twelve properties, so two banners with the same
 * id but different text are not equal.
 */
data class BannerEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("background_color") val color: String?,
        @SerializedName("banner_type") val bannerType: String?,
        @SerializedName("destination_type") val destinationType: String?,
        @SerializedName("destination_category_id") val categoryId: String?,
        @SerializedName("destination_product_id") val productId: String?,
        @SerializedName("destination_url") val url: String?,
        @SerializedName("landing_page_url") val landingPageUrl: String?,
        @SerializedName("landing_page_id") val landingPageId: Int?)
