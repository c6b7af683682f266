/*
 * Gson-mapped reply to sending a chat message, holding a success flag, error details and the
 * nullable id of the sent message.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class ChatSendMessageResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("error_message")
    val errorMessage: String?,
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("message_id")
    val messageId: String?
)
