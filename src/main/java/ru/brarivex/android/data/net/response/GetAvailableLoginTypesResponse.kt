/*
 * Gson-mapped list of available login type names, plus a nullable unibel_number value.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class GetAvailableLoginTypesResponse(
    @SerializedName("types")
    val types: MutableList<String>,
    @SerializedName("unibel_number")
    val unibelNumber: String?
)
