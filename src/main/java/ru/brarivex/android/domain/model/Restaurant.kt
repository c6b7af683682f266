/*
 * Describes a point of sale in a city: its coordinates, address, pickup and restaurant flags with
 * their separate discounts, and work times.
 */
package ru.brarivex.android.domain.model

data class Restaurant(
    val id: Int,
    val cityId: Int,
    val lat: Double,
    val lng: Double,
    val addressString: String,
    val name: String,
    val isSelf: Boolean,
    val isRestaurant: Boolean,
    val selfDiscount: Int,
    val restaurantDiscount: Int,
    val workTime: List<WorkTime>
)
