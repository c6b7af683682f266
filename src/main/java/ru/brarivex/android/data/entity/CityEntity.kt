/*
 * Describes one city as Gson reads it from JSON; @SerializedName maps wire keys onto differently
 * named properties, such as departments to restaurants, lon to lng and dependentLoc to subcities.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson builds this without running the constructor, so an absent
 * key leaves even a non-null property null or zero.
 */
data class CityEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("sub") val subs: List<String>,
        @SerializedName("strings") val strings: HashMap<String, String>?,
        @SerializedName("departments") val restaurants: List<RestaurantEntity>?,
        @SerializedName("deliveryMap") val deliveryMapDay: String?,
        @SerializedName("deliveryMapNight") val deliveryMapNight: String?,
        @SerializedName("minDeliverySum") val minDeliveryAmount: Int,
        @SerializedName("workTime") val workTime: List<WorkTimeEntity>?,
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lng: Double,
        @SerializedName("dependentLoc") val subcities: List<SubcityEntity>,
        @SerializedName("hasDelivery") val hasDelivery: Boolean?
)
