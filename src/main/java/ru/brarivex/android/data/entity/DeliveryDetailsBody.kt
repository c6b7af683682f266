/*
 * Builds the delivery details request body from a GeoAddress, and Gson writes the intercom
 * property under the domofon key.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.domain.model.GeoAddress

data class DeliveryDetailsBody(
        @SerializedName("flat") val flat: String?,
        @SerializedName("entrance") val entrance: String?,
        @SerializedName("floor") val floor: String?,
        @SerializedName("domofon") val intercom: String?,
        @SerializedName("comment") val comment: String?) {

    /**
     * For a self house address, the flat becomes the fixed marker "ч/д" and entrance, floor and
     * intercom become null; the comment passes through in both cases.
     */
    constructor(address: GeoAddress) : this(
            if (address.isSelfHouse) "ч/д" else address.flat,
            if (address.isSelfHouse) null else address.entrance,
            if (address.isSelfHouse) null else address.floor,
            if (address.isSelfHouse) null else address.intercom,
            address.comment)

    companion object
}
