/*
 * Room row for one chat message keyed by a string id; deleteLocalMessages removes rows with
 * isLocal set, and updateSendingFailed sets isSendingFailed.
 */
package ru.brarivex.android.data.db.message

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date

@Entity
@TypeConverters
class MessageDbModel(
    @PrimaryKey
    var id: String = "",
    var text: String = "",
    var messageTime: Date = Date(),
    var isOutgoing: Boolean = false,
    var isLocal: Boolean = false,
    var isSendingFailed: Boolean = false
) {

    companion object {

    }

}
