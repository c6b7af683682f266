package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.net.response.SuccessResponse

/**
 * An address as the server sends it. intercom is read from domofon and lng from lon, as in
 * EditUserAddressBody. The success flag and message are filled when the address is the answer of
 * a lookup by coordinates.
 */
data class GeoAddressEntity(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("house") val house: String? = null,
    @SerializedName("entrance") val entrance: String? = null,
    @SerializedName("floor") val floor: String? = null,
    @SerializedName("flat") val flat: String? = null,
    @SerializedName("domofon") val intercom: String? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lng: Double? = null,
    @SerializedName("price") val timeAndCostEstimation: TimeCostEstimation? = null,
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("error_message") override val message: String? = null
) : SuccessResponse {

    override val isSuccess: Boolean
        get() = success

    data class TimeCostEstimation(
        @SerializedName("minimum_amount") val minimumOrderCost: Int?,
        @SerializedName("delivery_time") val deliveryTimeInMinutes: Int?,
        @SerializedName("delivery_price") val deliveryPrice: Int?
    )
}
