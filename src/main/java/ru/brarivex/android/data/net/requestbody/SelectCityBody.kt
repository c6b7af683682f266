/*
 * Gson request body with a single city id, held in a private var.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SelectCityBody(
    @SerializedName("city_id")
    private var cityId: Int
)
