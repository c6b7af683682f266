/*
 * Gson-mapped restaurant record with coordinates, delivery and dine-in flags, two discounts and
 * optional opening hours. JSON "lon" fills lng. Equality and hashing cover every constructor
 * field, so two records parsed from separate responses match when their data matches. The mutable
 * position field is left out of equals, hashCode and toString, so changing it never changes
 * equality.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class RestaurantEntity(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("lat")
    val lat: Double,
    @field:SerializedName("lon")
    val lng: Double,
    @field:SerializedName("address")
    val address: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("selfDelivery")
    val isSelfDelivery: Boolean,
    @field:SerializedName("restaurant")
    val isRestaurant: Boolean,
    @field:SerializedName("selfDeliveryDiscount")
    val selfDeliveryDiscount: Int,
    @field:SerializedName("restaurantDiscount")
    val restaurantDiscount: Int,
    @field:SerializedName("workTime")
    val workTime: List<WorkTimeEntity>?,
) {

    /**
     * Starts at -1 and can be reassigned at any time. Since equals and hashCode ignore it,
     * updating it on an instance held in a hash set or map does not break lookup.
     */
    var position = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantEntity) return false

        if (id != other.id) return false
        // Double.compareTo is used instead of == so equality agrees with Double.hashCode below:
        // NaN matches NaN, while 0.0 and -0.0 count as different, just as their hashes differ.
        if (lat.compareTo(other.lat) != 0) return false
        if (lng.compareTo(other.lng) != 0) return false
        if (address != other.address) return false
        if (name != other.name) return false
        if (isSelfDelivery != other.isSelfDelivery) return false
        if (isRestaurant != other.isRestaurant) return false
        if (selfDeliveryDiscount != other.selfDeliveryDiscount) return false
        if (restaurantDiscount != other.restaurantDiscount) return false
        // List equality goes element by element, so the result depends on WorkTimeEntity's own
        // equals and on element order. A null list matches only another null list.
        if (workTime != other.workTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + lat.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isSelfDelivery.hashCode()
        result = 31 * result + isRestaurant.hashCode()
        result = 31 * result + selfDeliveryDiscount
        result = 31 * result + restaurantDiscount
        // A null workTime contributes 0, so records without hours still get a hash from their
        // other fields.
        result = 31 * result + (workTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RestaurantEntity(id=$id, lat=$lat, lng=$lng, address=$address, name=$name, isSelfDelivery=$isSelfDelivery, isRestaurant=$isRestaurant, selfDeliveryDiscount=$selfDeliveryDiscount, restaurantDiscount=$restaurantDiscount, workTime=$workTime)"
    }

}
