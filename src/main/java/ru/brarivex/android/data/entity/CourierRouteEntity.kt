/*
 * Models a courier route response parsed by Gson: a server timestamp, the courier's location
 * trail, the order locations, and an optional routing URL and type. The outer class and its nested
 * location class both define value equality and hashing over every field. Two parsed responses
 * therefore compare equal when their contents match, with the lists compared element by element
 * through LocationEntity.equals.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class CourierRouteEntity {

    @SerializedName("server_time")
    var serverTime: Long = 0

    /**
     * lateinit, like orderLocations below: reading it before Gson or a caller assigns it throws,
     * and equals, hashCode and toString all read both lists.
     */
    @SerializedName("locations")
    lateinit var courierLocations : List<LocationEntity>

    @SerializedName("order_locations")
    lateinit var orderLocations: List<LocationEntity>

    @SerializedName("routing_url")
    var routingUrl : String? = null

    @SerializedName("type")
    var routingType : String? = null

    class LocationEntity {
        @SerializedName("longitude")
        var longitude: Double = 0.0

        @SerializedName("latitude")
        var latitude: Double = 0.0

        @SerializedName("accuracy")
        var accuracy: Float? = null

        @SerializedName("time")
        var time: Long? = null

        @SerializedName("is_complete")
        var isComplete: Boolean? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationEntity) return false

            // compareTo rather than == so that NaN equals NaN and 0.0 differs from -0.0, which
            // matches the Double.hashCode used below.
            if (longitude.compareTo(other.longitude) != 0) return false
            if (latitude.compareTo(other.latitude) != 0) return false
            if (accuracy != other.accuracy) return false
            if (time != other.time) return false
            if (isComplete != other.isComplete) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field adds 0 before the next multiply by 31. With accuracy, time and
            // isComplete all null, the result is 923521 times longitude's hash plus 29791 times
            // latitude's hash, wrapping on Int overflow.
            var result = longitude.hashCode()
            result = 31 * result + latitude.hashCode()
            result = 31 * result + (accuracy?.hashCode() ?: 0)
            result = 31 * result + (time?.hashCode() ?: 0)
            result = 31 * result + (isComplete?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LocationEntity(longitude=$longitude, latitude=$latitude, accuracy=$accuracy, time=$time, isComplete=$isComplete)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourierRouteEntity) return false

        if (serverTime != other.serverTime) return false
        if (courierLocations != other.courierLocations) return false
        if (orderLocations != other.orderLocations) return false
        if (routingUrl != other.routingUrl) return false
        if (routingType != other.routingType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = serverTime.hashCode()
        result = 31 * result + courierLocations.hashCode()
        result = 31 * result + orderLocations.hashCode()
        result = 31 * result + (routingUrl?.hashCode() ?: 0)
        result = 31 * result + (routingType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CourierRouteEntity(serverTime=$serverTime, courierLocations=$courierLocations, orderLocations=$orderLocations, routingUrl=$routingUrl, routingType=$routingType)"
    }

}
