/*
 * Gson-parsed cart-share result: a success flag, plus an optional shared id and an optional error
 * message.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class CartShareResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("shared_id") val sharedId: String?,
    @SerializedName("error_message") val errorMessage: String?
)
