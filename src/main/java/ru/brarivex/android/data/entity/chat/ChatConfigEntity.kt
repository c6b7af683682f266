/*
 * Gson model of chat settings: a WebSocket address read from "ws_url", plus operator name and
 * avatar.
 */
package ru.brarivex.android.data.entity.chat

import com.google.gson.annotations.SerializedName

data class ChatConfigEntity(
    @SerializedName("ws_url") val url: String,
    @SerializedName("operator_name") val operatorName: String,
    @SerializedName("operator_avatar") val operatorAvatar: String
)
