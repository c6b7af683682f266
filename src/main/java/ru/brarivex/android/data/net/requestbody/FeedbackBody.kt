/*
 * Request body submitting a feedback rating with the user's name and text.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class FeedbackBody(
    @SerializedName("rating") private val rating: Int,
    @SerializedName("name") private val name : String,
    @SerializedName("text") private val text : String
)
