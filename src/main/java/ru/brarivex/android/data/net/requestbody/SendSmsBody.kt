/*
 * Gson request body with phone and verify_type strings. bonus_register defaults to false when it
 * is not given.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SendSmsBody(
    @SerializedName("phone")
    private val phone: String,
    @SerializedName("verify_type")
    private val verifyType: String,
    @SerializedName("bonus_register")
    private val bonus: Boolean = false
)
