/*
 * Gson request body with a cart replace flag and optional orderId, owner and check_stop strings.
 * The orderId key is camel-case, unlike the other keys.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class RepeatOrderBody(
    @SerializedName("replace")
    private val replaceCart: Boolean,
    @SerializedName("orderId")
    private val orderId: String?,
    @SerializedName("owner")
    private val owner: String?,
    @SerializedName("check_stop")
    private val checkStop: String?
)
