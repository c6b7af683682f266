/*
 * Request body listing the ids of promo events to apply.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class AddPromoEventsBody(
    @SerializedName("promoevents_applied")
    private val applied: List<Int>
)
