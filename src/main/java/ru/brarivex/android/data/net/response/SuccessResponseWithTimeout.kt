/*
 * Gson model of success, error_message and an optional retry_seconds; only the first two are
 * exposed through SuccessResponse.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class SuccessResponseWithTimeout(
        @SerializedName("success") val success: Boolean,
        @SerializedName("error_message") override val message: String?,
        @SerializedName("retry_seconds") val retryTimeout: Int?
) : SuccessResponse {
    override val isSuccess: Boolean
        get() = success
}
