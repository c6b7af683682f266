/*
 * Room access to stored messages and their attachments, with each write returned as an RxJava
 * Completable that runs only when subscribed. getAllMessages and observeMessages return
 * MessageFullDataEntity, so Room runs the message and attachment queries together in one
 * transaction. Attachments are cleared by their own delete query, apart from messages.
 */
package ru.brarivex.android.data.db.message

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface MessageDao {

    @Query("SELECT * FROM MessageDbModel")
    @Transaction
    fun getAllMessages(): Single<List<MessageFullDataEntity>>

    @Query("DELETE FROM MessageDbModel")
    fun deleteAll(): Completable

    @Query("DELETE FROM AttachmentDbModel")
    fun deleteAllAttachments(): Completable

    @Query("DELETE FROM MessageDbModel WHERE isLocal = 1")
    fun deleteLocalMessages(): Completable

    /**
     * REPLACE overwrites any stored row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(vararg messages: MessageDbModel): Completable

    @Query("DELETE FROM MessageDbModel WHERE id = :id")
    fun deleteMessage(id: String): Completable

    /**
     * This query rewrites the primary key, so attachments still point at the old id unless their
     * messageId is changed too.
     */
    @Query("UPDATE MessageDbModel SET id = :localId WHERE id = :id")
    fun updateLocalId(id: String, localId: String): Completable

    /**
     * messageTime is in milliseconds, the same value toTimestamp takes from Date.time.
     */
    @Query("UPDATE MessageDbModel SET messageTime = :messageTime WHERE id = :id")
    fun updateMessageTime(id: String, messageTime: Long): Completable

    @Query("UPDATE MessageDbModel SET isSendingFailed = :isFailed WHERE id = :messageId")
    fun updateSendingFailed(messageId: String, isFailed: Boolean): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAttachments(vararg attachments: AttachmentDbModel): Completable

    /**
     * The Flowable emits the whole list again after changes to the tables it reads.
     */
    @Transaction
    @Query("SELECT * FROM MessageDbModel")
    fun observeMessages(): Flowable<List<MessageFullDataEntity>>

}
