/*
 * Gson request body for the chosen delivery type. It carries an optional city, an optional
 * delivery address or department, a show_catalog flag, and a check_stop string that defaults to
 * null. Only cityId and type can be read from outside the class.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.GeoAddressEntity

class OrderTypeBody(
    @SerializedName("city_id")
    val cityId: Int?,
    @SerializedName("delivery_type")
    val type: String,
    @SerializedName("delivery_address")
    private val address: GeoAddressEntity?,
    @SerializedName("delivery_department_id")
    private val departmentId: Int?,
    @SerializedName("show_catalog")
    private val showCatalog: Boolean,
    @SerializedName("check_stop")
    private val checkStop: String? = null
) {
    /**
     * This companion object is empty, but it gives a receiver that companion extension functions
     * can be declared on.
     */
    companion object
}
