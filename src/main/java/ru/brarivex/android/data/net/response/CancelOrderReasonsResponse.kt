/*
 * Gson-parsed success flag and list of order-cancellation reasons.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class CancelOrderReasonsResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("reasons") val reasonsList: List<ReasonEntity>
) {
    /**
     * Each reason pairs a title string with an integer id that may be null.
     */
    data class ReasonEntity(
        @SerializedName("title") val reason: String,
        @SerializedName("id") val reasonId: Int?
    )
}
