/*
 * Gson-parsed cancel-order outcome whose status is one of three values, with nullable confirm and
 * error messages.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class CancelOrderActionResponse(
    @SerializedName("status") val cancellationStatus: CancelOrderResponseStatuses,
    @SerializedName("confirm_message") val confirmMessage: String?,
    @SerializedName("error_message") val errorMessage: String?
) {
    /**
     * Constant names match the lowercase JSON status strings exactly, and Gson reads an
     * unrecognized string as null.
     */
    enum class CancelOrderResponseStatuses {
        success, error, confirm
    }
}
