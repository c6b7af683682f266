/*
 * Holds a parsed coordinates reply: a success flag, longitude, latitude and an error text, each
 * filled by Gson from the key in its annotation. Value equality and hashing cover all four.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

class GetCoordinatesResponse {
    @SerializedName("success")
    var isSuccess = false
    @SerializedName("longitude")
    var lng: Double? = null
    @SerializedName("latitude")
    var lat: Double? = null
    @SerializedName("error")
    var error: String? = null

    override fun toString(): String {
        return "GetCoordinatesResponse(success=$isSuccess, lng=$lng, lat=$lat, error=$error)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetCoordinatesResponse

        if (isSuccess != other.isSuccess) return false
        if (lng != other.lng) return false
        if (lat != other.lat) return false
        if (error != other.error) return false

        return true
    }

    /**
     * With success false and the other three null this gives 1237, then 38347, 1188757 and
     * 36851467, because false hashes to 1237 and each null adds 0.
     */
    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        result = 31 * result + (lng?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
