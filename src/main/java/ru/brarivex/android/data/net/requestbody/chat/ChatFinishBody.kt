/*
 * Gson body pairing an is_finish flag with the chat's info entity under chat_info.
 */
package ru.brarivex.android.data.net.requestbody.chat

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.chat.ChatInfoEntity

data class ChatFinishBody(
    @SerializedName("is_finish") val isFinish: Boolean,
    @SerializedName("chat_info") val chatInfo: ChatInfoEntity
)
