/*
 * Sets a promo event active or inactive by sending its id with the is_active flag.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class UpdatePromoEventBody(
    @SerializedName("id")
    private val id: Int,

    @SerializedName("is_active")
    private val isActive: Boolean
)
