/*
 * Gson request body with a city id, an optional sub_city and the address text to match.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class GetSuggestionsBody(
    @SerializedName("city_id")
    private val cityId: Int,
    @SerializedName("sub_city")
    private val subCity: String?,
    @SerializedName("address")
    private val address: String
)
