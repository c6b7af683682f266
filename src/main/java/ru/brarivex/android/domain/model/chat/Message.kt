/*
 * Describes one chat message with a raw timestamp, ready-made date and time strings, direction,
 * optional attachments and a send-failure flag that defaults to false.
 */
package ru.brarivex.android.domain.model.chat

data class Message(
    val id: String,
    val dt: Long,
    val date: String,
    val time: String,
    val message: String,
    val isOutgoing: Boolean,
    val attachments: List<Attachment>?,
    val isSendingFailed: Boolean = false
) {

    data class Attachment(
        val title: String,
        val description: String?,
        val url: String,
        val isImage: Boolean
    )
}
