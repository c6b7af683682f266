/*
 * Parcelable delivery destination combining order type, city, an optional address or department
 * id, and coordinates.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.brarivex.android.domain.model.GeoAddress

@Parcelize
data class DeliveryAddressModel(
    val orderType: Int,
    val type: Int,
    val cityId: Int,
    val addressId: Int?,
    val departmentId: Int?,
    val title: String,
    var lat: Double,
    var lng: Double,
    val address: GeoAddress?,
    val maxDiscount: Int?
) : Parcelable
