/*
 * Gson model of one chat message with its id, date, text, outgoing flag and attachments.
 */
package ru.brarivex.android.data.entity.chat

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The attachments list is nullable, so a missing list must be handled apart from an empty one.
 */
data class MessageEntity(
    @SerializedName("id") val id: String,
    @SerializedName("date") val date: Date,
    @SerializedName("text") val message: String,
    @SerializedName("is_outgoing") val isOutgoing: Boolean,
    @SerializedName("attachments") val attachments: List<AttachmentEntity>?,
) {
    /**
     * Each attachment has a title, URL and optional description, and isImage marks images apart
     * from other files.
     */
    data class AttachmentEntity(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String?,
        @SerializedName("url") val url: String,
        @SerializedName("is_image") val isImage: Boolean
    )
}
