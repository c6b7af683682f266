/*
 * Top-level payload that brings banners and promo pages together with the order, version-lock and
 * unread-chat values from the same response.
 */
package ru.brarivex.android.data.entity.banner

import com.google.gson.annotations.SerializedName

/**
 * isLockVersion is non-nullable, unlike every other field here.
 */
data class BannersEntity(
        @SerializedName("current_order_id") val orderId: Int?,
        @SerializedName("is_lock_version") val isLockVersion: Boolean,
        @SerializedName("chat_unread_message") val countUnreadMessages: Int?,
        @SerializedName("promo_pages") val promoPages: List<PromoPageEntity>?,
        @SerializedName("banners") val banners: List<BannerEntity>?
)
