/*
 * Gson request body with a city id and coordinates. estimate_price defaults to true, so callers
 * who leave it out send it as true.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class GetAddressBody(
    @SerializedName("city_id")
    private val cityId: Int,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double,
    @SerializedName("estimate_price")
    private val estimatePrice: Boolean = true
)
