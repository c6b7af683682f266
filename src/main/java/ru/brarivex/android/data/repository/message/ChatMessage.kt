/*
 * Models the events a chat stream can emit: nothing, a connection, a batch of new messages, and
 * the Finish and VoteFinish signals.
 */
package ru.brarivex.android.data.repository.message

import ru.brarivex.android.domain.model.chat.Message

sealed interface ChatMessage {
    data object Empty : ChatMessage
    data object Connected : ChatMessage
    data class NewMessage(
        val messages: List<Message>
    ) : ChatMessage
    data object Finish : ChatMessage
    data object VoteFinish : ChatMessage
}
