/*
 * Wraps a page of chat messages with a total count and the chat it belongs to, all nullable. Only
 * messages is readable from outside, but the other two still count in toString, equals and
 * hashCode.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.chat.MessageEntity
import ru.brarivex.android.data.net.requestbody.chat.ChatEntity

class GetMessagesResponse(
    @field:SerializedName("total_count")
    private val totalCount: Int?,
    @field:SerializedName("messages")
    val messages: List<MessageEntity>?,
    @field:SerializedName("chat")
    private val chat: ChatEntity?
) {
    override fun toString(): String {
        return "GetMessagesResponse(totalCount=$totalCount, messages=$messages, chat=$chat)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetMessagesResponse

        if (totalCount != other.totalCount) return false
        if (messages != other.messages) return false
        if (chat != other.chat) return false

        return true
    }

    override fun hashCode(): Int {
        // An Int is its own hash, so totalCount 3 with null messages and chat gives 3, then 93,
        // then 2883.
        var result = totalCount ?: 0
        result = 31 * result + (messages?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        return result
    }
}
