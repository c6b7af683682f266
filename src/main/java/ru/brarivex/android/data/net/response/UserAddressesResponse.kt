/*
 * Gson model holding a success flag and two nullable GeoAddressEntity lists, read from the result
 * and data keys, so either may be absent.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.GeoAddressEntity

data class UserAddressesResponse(

        @SerializedName("success")
        val success: Boolean,

        @SerializedName("result")
        val result: List<GeoAddressEntity>?,

        @SerializedName("data")
        val data: List<GeoAddressEntity>?
)
