/*
 * Converts chat and message data between network entities, database rows and domain models.
 * Messages come either from the network as MessageEntity (toMessage, mapMessages) or from the
 * database as MessageFullDataEntity rows joined with their attachments (mapFullMessages). Both
 * paths build their date and time strings from the same shared formats, through formatDate. Going
 * the other way, toDbModel and toDbAttachments split a Message into one row plus an attachment
 * list, both keyed by the same message id.
 */
package ru.brarivex.android.data.mapper

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Singleton
import ru.brarivex.android.data.cache.ChatCache
import ru.brarivex.android.data.db.message.AttachmentDbModel
import ru.brarivex.android.data.db.message.MessageDbModel
import ru.brarivex.android.data.db.message.MessageFullDataEntity
import ru.brarivex.android.data.entity.chat.ChatConfigEntity
import ru.brarivex.android.data.entity.chat.ChatInfoEntity
import ru.brarivex.android.data.entity.chat.MessageEntity
import ru.brarivex.android.data.net.requestbody.chat.ChatEntity
import ru.brarivex.android.data.utility.DateUtility
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message

@Singleton
class MessagesMapper(
    private val cache: ChatCache
) {
    /**
     * A null list yields an empty list, never null, and message order is kept.
     */
    fun mapMessages(messages: List<MessageEntity>?): List<Message> {
        return messages?.map { toMessage(it) } ?: emptyList()
    }

    fun toChatInfoEntity(entity: Chat.Info): ChatInfoEntity {
        return ChatInfoEntity(
            roomId = entity.roomId,
            userId = entity.userId,
            token = entity.token
        )
    }

    /**
     * The nested ChatInfoEntity is built inline from the same three fields toChatInfoEntity
     * copies, so the two only stay in step if both are changed together.
     */
    fun toChatEntity(entity: Chat): ChatEntity {
        return ChatEntity(
            isClosed = entity.closed,
            vote = entity.vote,
            closeRequest = entity.closeRequest,
            info = ChatInfoEntity(
                roomId = entity.info.roomId,
                userId = entity.info.userId,
                token = entity.info.token
            ),
            config = ChatConfigEntity(
                url = entity.config.url,
                operatorName = entity.config.operatorName,
                operatorAvatar = entity.config.operatorAvatar
            )
        )
    }

    fun toChatInfo(entity: ChatInfoEntity): Chat.Info {
        return Chat.Info(
            roomId = entity.roomId,
            userId = entity.userId,
            token = entity.token,
        )
    }

    /**
     * Inverse of toChatEntity: info goes through toChatInfo, config is copied inline, and isClosed
     * becomes closed.
     */
    fun toChat(entity: ChatEntity): Chat {
        return Chat(
            closed = entity.isClosed,
            vote = entity.vote,
            closeRequest = entity.closeRequest,
            info = toChatInfo(entity.info),
            config = Chat.Config(
                url = entity.config.url,
                operatorName = entity.config.operatorName,
                operatorAvatar = entity.config.operatorAvatar
            )
        )
    }

    fun toAttachment(entity: MessageEntity.AttachmentEntity): Message.Attachment {
        return Message.Attachment(
            title = entity.title,
            description = entity.description,
            url = entity.url,
            isImage = entity.isImage)
    }

    private fun toAttachments(entity: List<MessageEntity.AttachmentEntity>?): List<Message.Attachment>? {
        return entity?.map { toAttachment(it) }
    }

    companion object {
        /**
         * The three formats are created once, when the companion is first initialised, so they
         * keep the default locale of that moment. MMMM prints the month name in that locale.
         */
        private val dayMonthFormat: DateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
        private val dayMonthYearFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        /**
         * HH is the 24-hour clock, so a quarter past nine in the evening prints as 21:15.
         */
        private val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        fun getDayMonthFormat(): DateFormat {
            return dayMonthFormat
        }

        fun getTimeFormat(): DateFormat {
            return timeFormat
        }
    }

    /**
     * SimpleDateFormat keeps mutable working state, so each call locks on the format object; this
     * lets concurrent mappings share the companion instances.
     */
    private fun formatDate(format: DateFormat, date: Date): String {
        return synchronized(format) { format.format(date) }
    }

    /**
     * The year is printed only when the message is not from the current year. "dd MMMM" gives a
     * day and month name, and "dd MMMM yyyy" adds the year. dt keeps the raw millis
     * alongside the text.
     */
    fun toMessage(entity: MessageEntity): Message {
        return Message(
            id = entity.id,
            dt = entity.date.time,
            date = if (DateUtility.isSameYearAsNow(entity.date.time)) formatDate(dayMonthFormat, entity.date) else formatDate(dayMonthYearFormat, entity.date),
            time = formatDate(timeFormat, entity.date),
            message = entity.message,
            isOutgoing = entity.isOutgoing,
            attachments = toAttachments(entity.attachments)
        )
    }

    private fun toDomainAttachment(attachment: AttachmentDbModel): Message.Attachment {
        return Message.Attachment(
            title = attachment.title,
            description = attachment.descriptionFile,
            url = attachment.url,
            isImage = attachment.isImage,
        )
    }

    /**
     * Mirrors toMessage for database rows, with the same date and time rules. Attachments come
     * from the joined list, so the result is an empty list rather than null when there are none.
     * It also copies isSendingFailed, which toMessage does not set.
     */
    private fun toDomainMessage(entity: MessageFullDataEntity): Message {
        return Message(
            id = entity.message.id,
            dt = entity.message.messageTime.time,
            date = if (DateUtility.isSameYearAsNow(entity.message.messageTime.time)) formatDate(dayMonthFormat, entity.message.messageTime) else formatDate(dayMonthYearFormat, entity.message.messageTime),
            time = formatDate(timeFormat, entity.message.messageTime),
            message = entity.message.text,
            isOutgoing = entity.message.isOutgoing,
            attachments = entity.attachments.map { toDomainAttachment(it) },
            isSendingFailed = entity.message.isSendingFailed
        )
    }

    fun mapFullMessages(entities: List<MessageFullDataEntity>): List<Message>{
        return entities.map { toDomainMessage(it) }
    }

    /**
     * Builds only the message row; attachments go through toDbAttachments with the same id. dt is
     * in milliseconds, so Date(dt) restores the instant that toMessage read from entity.date.time.
     * isLocal comes from the caller, not from the message.
     */
    fun toDbModel(entity: Message, isLocal: Boolean): MessageDbModel {
        return MessageDbModel(
            id = entity.id,
            text = entity.message,
            messageTime = Date(entity.dt),
            isOutgoing = entity.isOutgoing,
            isLocal = isLocal
        )
    }

    private fun toDbAttachment(entity: Message.Attachment, id: String): AttachmentDbModel {
        return AttachmentDbModel(
            messageId = id,
            title = entity.title,
            descriptionFile = entity.description ?: "",
            url = entity.url,
            isImage = entity.isImage,
        )
    }

    fun toDbAttachments(entities: List<Message.Attachment>, id: String): List<AttachmentDbModel> {
        return entities.map { toDbAttachment(it, id) }
    }
}
