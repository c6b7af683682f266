/*
 * Gson body sending an integer vote under "vote" together with the chat's info entity.
 */
package ru.brarivex.android.data.net.requestbody.chat

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.chat.ChatInfoEntity

data class ChatVoteBody(
    @SerializedName("vote") val vote: Int,
    @SerializedName("chat_info") val chatInfo: ChatInfoEntity
)
