/*
 * Gson body carrying message text, the chat's info entity and a java.util.Date creation time,
 * which Gson writes using the Gson instance's date format settings.
 */
package ru.brarivex.android.data.net.requestbody.chat

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.brarivex.android.data.entity.chat.ChatInfoEntity

data class ChatSendMessageBody(
    @SerializedName("message") val message: String,
    @SerializedName("chat_info") val chatInfo: ChatInfoEntity,
    @SerializedName("creation_time") val creationTime: Date
)
