/*
 * Gson body carrying a file as a String under "file", alongside the chat's info entity under
 * chat_info.
 */
package ru.brarivex.android.data.net.requestbody.chat

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.chat.ChatInfoEntity

data class ChatSendFileBody(
    @SerializedName("file") val file: String,
    @SerializedName("chat_info") val chatInfo: ChatInfoEntity
)
