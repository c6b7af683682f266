/*
 * Request body carrying a single promocode string for the server.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class AddPromocodeBody (
    @SerializedName("promocode") private val promocode: String
)
