/*
 * A city with restaurants, day and night delivery maps, minimum delivery amount, work time,
 * coordinates and optional subcities.
 */
package ru.brarivex.android.domain.model

data class City(val id: Int, val name: String, val subs: List<String>, val stringsTitle: HashMap<String, String>?, val restaurants: List<Restaurant>, val deliveryMapDay: String?, val deliveryMapNight: String?, val minDeliveryAmount: Int, val workTime: List<WorkTime>, val lat: Double, val lng: Double, val subcities: List<Subcity>?, val hasDelivery: Boolean)
