/*
 * Gson model of a referral offer: title, description, promo code and ready share message, all
 * non-null.
 */
package ru.brarivex.android.data.entity.user

import com.google.gson.annotations.SerializedName

data class ReferralEntity(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("promocode") val promocode: String,
    @SerializedName("share_message") val shareMessage: String
)
