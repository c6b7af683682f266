/*
 * Gson request body with four required, non-null strings: partner, level, message and uuid.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class LogInternalServerErrorBody(
    @SerializedName("partner")
    private val partner: String,
    @SerializedName("level")
    private val level: String,
    @SerializedName("message")
    private val message: String,
    @SerializedName("uuid")
    private val uuid: String
)
