/*
 * Pairs a message with every AttachmentDbModel whose messageId equals the message id.
 */
package ru.brarivex.android.data.db.message

import androidx.room.Embedded
import androidx.room.Relation

data class MessageFullDataEntity(
    @Embedded
    val message: MessageDbModel,
    @Relation(parentColumn = "id", entityColumn = "messageId")
    val attachments: List<AttachmentDbModel>
)
