/*
 * Request body naming the address to delete by its id.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class DeleteAddressBody (
    @SerializedName("address_id") private val id: Int
)
