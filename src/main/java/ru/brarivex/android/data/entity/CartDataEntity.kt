/*
 * Carries the cart's delivery choice as a delivery type string with optional department and city
 * ids. Equality is by value, where a null field is equal only to null.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

class CartDataEntity (
    @SerializedName("delivery_type") val deliveryType: String?,
    @SerializedName("department_id") val departmentId: Int?,
    @SerializedName("city_id") val cityId: Int?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartDataEntity) return false

        if (deliveryType != other.deliveryType) return false
        if (departmentId != other.departmentId) return false
        if (cityId != other.cityId) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field is nullable and adds 0 when null. An instance with all three fields null
        // hashes to 0, since 31 * 0 + 0 stays 0.
        var result = deliveryType?.hashCode() ?: 0
        result = 31 * result + (departmentId?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CartDataEntity(deliveryType=$deliveryType, departmentId=$departmentId, cityId=$cityId)"
    }
}
