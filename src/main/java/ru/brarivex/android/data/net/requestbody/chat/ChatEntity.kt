/*
 * Gson-mapped chat state that binds a close-request flag, an integer vote, a closed flag, and
 * nested chat info and config entities to snake_case JSON keys.
 */
package ru.brarivex.android.data.net.requestbody.chat

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.chat.ChatConfigEntity
import ru.brarivex.android.data.entity.chat.ChatInfoEntity

data class ChatEntity(
    @SerializedName("close_request") val closeRequest: Boolean,
    @SerializedName("vote") val vote: Int,
    @SerializedName("is_closed") val isClosed: Boolean,
    @SerializedName("info") val info: ChatInfoEntity,
    @SerializedName("config") val config: ChatConfigEntity
)
