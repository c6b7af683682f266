/*
 * Room row for one attachment; messageId is indexed and joins it to its message in
 * MessageFullDataEntity.
 */
package ru.brarivex.android.data.db.message

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * An attachmentId of 0 lets Room generate the key on insert.
 */
@Entity
@TypeConverters
class AttachmentDbModel(
    @ColumnInfo(index = true)
    var messageId: String = "",
    var title: String = "",
    var descriptionFile: String = "",
    var url: String = "",
    var isImage: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    var attachmentId: Long = 0
) {

    companion object {

    }
}
