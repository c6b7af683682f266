/*
 * Gson model of a tips payment request: success flag, optional error and optional payment URL.
 */
package ru.brarivex.android.data.entity.tips

import com.google.gson.annotations.SerializedName

data class TipsResultEntity(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("error") val error: String?,
    @SerializedName("payment_url") val paymentUrl: String?
)
