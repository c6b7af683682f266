/*
 * Request body sending a phone number with an optional SMS code, push token and nested Ext block.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class CheckSmsBody (
    @SerializedName("phone") private val phone: String,
    @SerializedName("code") private val code: String?,
    @SerializedName("ext") private var socketInfo: Ext?,
    @SerializedName("push_token") private val token: String?
){

    /**
     * Serialized as the ext object; its phone is a separate field from the outer phone.
     */
    data class Ext(
        @SerializedName("phone") private var phone: String,
        @SerializedName("hash") private var hash: String,
        @SerializedName("transport") private var transport: String,
        @SerializedName("externalUserId") private var userId: Long
    )

}
