/*
 * Request body describing a user address with its delivery details, coordinates and time and cost
 * estimate; every field is nullable.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.GeoAddressEntity

data class EditUserAddressBody (
    @SerializedName("id") private var id: Int ?,
    @SerializedName("city_id") private var cityId: Int ?,
    @SerializedName("city") private var city: String ?,
    @SerializedName("street") private var street: String ?,
    @SerializedName("house") private var house: String ?,
    @SerializedName("entrance") private var entrance: String ?,
    @SerializedName("floor") private var floor: String ?,
    @SerializedName("flat") private var flat: String ?,
    @SerializedName("domofon") private var intercom: String ?,
    @SerializedName("comment") private var comment: String ?,
    @SerializedName("lat") private var lat: Double ?,
    @SerializedName("lon") private var lng: Double ?,
    @SerializedName("price") private var timeAndCostEstimation: GeoAddressEntity.TimeCostEstimation?
)
