/*
 * Gson model holding one city name, read from the JSON "name" field.
 */
package ru.brarivex.android.data.entity.city

import com.google.gson.annotations.SerializedName

data class ExpectedCityEntity(
    @SerializedName("name") val name: String
)
