/*
 * Gson model of a success flag and an optional error_message, exposed through SuccessResponse as
 * isSuccess and message.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class SuccessResponseImpl(
        @SerializedName("success") val success: Boolean,
        @SerializedName("error_message") override val message: String?
) : SuccessResponse {
    override val isSuccess: Boolean
        get() = success
}
