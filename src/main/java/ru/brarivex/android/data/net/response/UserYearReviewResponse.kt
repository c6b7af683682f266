/*
 * Gson wrapper that parses the data object into UserYearReviewEntity alongside the success flag.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class UserYearReviewResponse(
    @SerializedName("data") val userYearReview: UserYearReviewEntity,
    @SerializedName("success") val success: Boolean
)
