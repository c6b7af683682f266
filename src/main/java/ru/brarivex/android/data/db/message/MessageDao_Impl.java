/*
 * Stores chat messages and their attachments in two tables, local_messages and attachments, on top
 * of a RoomDatabase. Writes are returned as RxJava Completables and reads as a Flowable or a
 * Single, and nothing touches the database until the caller subscribes. Each write borrows one of
 * the shared precompiled statements held in the fields, binds its arguments, runs inside a
 * transaction, and then gives the statement back. observeMessages lists messages newest first and
 * attaches their attachments through loadAttachments, which links attachments.messageId to
 * local_messages.id. updateMessageTime rewrites a message's id, but only updateLocalId rewrites
 * the matching attachments.messageId, so both must run for attachments to stay linked.
 */
package ru.brarivex.android.data.db.message;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class MessageDao_Impl implements MessageDao {
  /**
   * Every statement, query and transaction in this class runs on this database, and the
   * transactions are begun and ended on it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MessageDbModel> messageInsertionAdapter;

  private final EntityInsertionAdapter<AttachmentDbModel> attachmentInsertionAdapter;

  /**
   * Used in both directions for messageTime: toTimestamp turns the value into a long when binding,
   * and fromTimestamp turns the stored long back when reading rows.
   */
  private final MessageTypeConverters typeConverters = new MessageTypeConverters();

  /**
   * Each SharedSQLiteStatement field compiles its SQL once and hands out that same statement on
   * acquire. Every acquire in this class is paired with a release inside a finally block, so the
   * statement can be reused by the next call.
   */
  private final SharedSQLiteStatement setMessageIdStatement;

  private final SharedSQLiteStatement updateAttachmentsMessageIdStatement;

  private final SharedSQLiteStatement updateSendingFailedStatement;

  private final SharedSQLiteStatement deleteLastMessageStatement;

  private final SharedSQLiteStatement deleteAttachmentsByMessageIdStatement;

  private final SharedSQLiteStatement deleteAllMessagesStatement;

  private final SharedSQLiteStatement deleteAllAttachmentsStatement;

  public MessageDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.messageInsertionAdapter = new EntityInsertionAdapter<MessageDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a key or uniqueness constraint is skipped without an
        // error, and the row already stored keeps its values.
        return "INSERT OR IGNORE INTO `local_messages` (`id`,`text`,`messageTime`,`isOutgoing`,`isLocal`,`isSendingFailed`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDbModel value) {
        // A null id or text is bound as SQL NULL, because bindString cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, typeConverters.toTimestamp(value.getMessageTime()));
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        _tmp = value.isOutgoing() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocal() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSendingFailed() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
      }
    };
    this.attachmentInsertionAdapter = new EntityInsertionAdapter<AttachmentDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes the conflicting row and inserts the new one. The nullif(?, 0) wrapper
        // writes SQL NULL into attachmentId whenever the bound value is 0.
        return "INSERT OR REPLACE INTO `attachments` (`messageId`,`title`,`descriptionFile`,`url`,`isImage`,`attachmentId`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachmentDbModel value) {
        if (value.getMessageId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessageId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescriptionFile() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescriptionFile());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        final int _tmp;
        _tmp = value.isImage() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // An attachmentId of 0 reaches the table as NULL through the nullif in the SQL; any other
        // value is stored as given.
        stmt.bindLong(6, value.getAttachmentId());
      }
    };
    this.setMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches rows by messageTime, not by id. Every row with exactly that time gets the new id
        // and has isLocal cleared. Used by updateMessageTime.
        final String _query = "UPDATE local_messages SET id = ?, isLocal = 0 WHERE messageTime = ?";
        return _query;
      }
    };
    this.updateAttachmentsMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renames the attachments' link from one message id to another. Used by updateLocalId, and
        // local_messages is left untouched.
        final String _query = "UPDATE attachments SET messageId = ? WHERE messageId = ?";
        return _query;
      }
    };
    this.updateSendingFailedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE local_messages SET isSendingFailed = ? WHERE id = ?";
        return _query;
      }
    };
    this.deleteLastMessageStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row that shares the largest messageTime. On an empty table the subquery
        // yields NULL, which matches no row, so nothing is deleted.
        final String _query = "DELETE FROM local_messages WHERE messageTime=(SELECT MAX(messageTime) FROM local_messages)";
        return _query;
      }
    };
    this.deleteAttachmentsByMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Used by deleteMessage.
        final String _query = "DELETE FROM attachments WHERE messageId = ?";
        return _query;
      }
    };
    this.deleteAllMessagesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears only local_messages; the attachments rows stay.
        final String _query = "DELETE FROM local_messages";
        return _query;
      }
    };
    this.deleteAllAttachmentsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM attachments";
        return _query;
      }
    };
  }

  @Override
  public Completable insertMessages(final MessageDbModel... message) {
    // fromCallable defers the work, so the insert runs once for each subscription, and a thrown
    // exception is delivered as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole batch shares one transaction. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back the entire batch.
        database.beginTransaction();
        try {
          messageInsertionAdapter.insert(message);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateMessageTime(final String localMessageId, final long remoteTime) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // localMessageId becomes the row's new id and remoteTime selects the row. For example,
        // with remoteTime 42, the row whose messageTime is 42 takes localMessageId as its id and
        // gets isLocal 0.
        final SupportSQLiteStatement _stmt = setMessageIdStatement.acquire();
        if (localMessageId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, localMessageId);
        }
        _stmt.bindLong(2, remoteTime);
        database.beginTransaction();
        try {
          // When no row matches, the update changes nothing and the Completable still completes
          // normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Released only after the transaction has ended, so the shared statement is never handed
          // out while it is still in use here.
          setMessageIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateLocalId(final String remoteId, final String localId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // remoteId is the new value and localId is the value being matched. The message row itself
        // is not changed here.
        final SupportSQLiteStatement _stmt = updateAttachmentsMessageIdStatement.acquire();
        if (remoteId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, remoteId);
        }
        if (localId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, localId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateAttachmentsMessageIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable updateSendingFailed(final String id, final boolean isSendingFailed) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The flag is bound as 1 or 0 and applied to the row whose id equals id. A null id matches
        // no row, because = NULL is never true.
        final SupportSQLiteStatement _stmt = updateSendingFailedStatement.acquire();
        final int _tmp;
        _tmp = isSendingFailed ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        if (id == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, id);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          updateSendingFailedStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteMessage(final String messageId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Removes only the attachments whose messageId equals messageId; the local_messages row
        // itself is not deleted here.
        final SupportSQLiteStatement _stmt = deleteAttachmentsByMessageIdStatement.acquire();
        if (messageId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, messageId);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteAttachmentsByMessageIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteLocalMessages() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Runs the newest-row delete: whichever rows hold the greatest messageTime are removed,
        // whatever their isLocal value.
        final SupportSQLiteStatement _stmt = deleteLastMessageStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteLastMessageStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Only local_messages is emptied; deleteAllAttachments has to be called separately to
        // clear the attachments table.
        final SupportSQLiteStatement _stmt = deleteAllMessagesStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteAllMessagesStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllAttachments() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllAttachmentsStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteAllAttachmentsStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertAttachments(final AttachmentDbModel... attachments) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          // With OR REPLACE, an attachment that collides with a stored one overwrites it. All the
          // inserts commit together or, if one throws, none of them do.
          attachmentInsertionAdapter.insert(attachments);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable observeMessages() {
    // Newest first, and unlike getAllMessages this includes both local and non-local messages.
    final String _sql = "SELECT * FROM local_messages ORDER BY messageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching both tables means a change to either one re-runs the callable and emits a fresh
    // list.
    return RxRoom.createFlowable(database, false, new String[]{"attachments","local_messages"}, new Callable<List<MessageFullDataEntity>>() {
      @Override
      public List<MessageFullDataEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfIsOutgoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutgoing");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfIsSendingFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendingFailed");
          // Maps each message id to its list of attachments. Keys are deduplicated, so two rows
          // with the same id share one list.
          final ArrayMap<String, ArrayList<AttachmentDbModel>> _collectionAttachments = new ArrayMap<String, ArrayList<AttachmentDbModel>>();
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            if (_collectionAttachments.get(_tmpKey) == null) {
              _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentDbModel>());
            }
          }
          // Moves the cursor back before the first row, so the second pass reads every row again.
          _cursor.moveToPosition(-1);
          // One query fills all the lists at once, instead of one query per message.
          loadAttachments(_collectionAttachments);
          final List<MessageFullDataEntity> _result = new ArrayList<MessageFullDataEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageDbModel _item;
            _item = new MessageDbModel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final long _tmpMessageTime;
            _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
            _item.setMessageTime(typeConverters.fromTimestamp(_tmpMessageTime));
            final boolean _tmpIsOutgoing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOutgoing);
            _tmpIsOutgoing = _tmp != 0;
            _item.setOutgoing(_tmpIsOutgoing);
            final boolean _tmpIsLocal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_1 != 0;
            _item.setLocal(_tmpIsLocal);
            final boolean _tmpIsSendingFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSendingFailed);
            _tmpIsSendingFailed = _tmp_2 != 0;
            _item.setSendingFailed(_tmpIsSendingFailed);
            ArrayList<AttachmentDbModel> _tmpAttachmentsCollection = null;
            // A null id finds its empty list here, because loadAttachments binds NULL inside IN
            // (...), which never matches a row.
            _tmpAttachmentsCollection = _collectionAttachments.get(_cursor.getString(_cursorIndexOfId));
            // Fallback so every message is always paired with a non-null list.
            if (_tmpAttachmentsCollection == null) {
              _tmpAttachmentsCollection = new ArrayList<AttachmentDbModel>();
            }
            final MessageFullDataEntity _item_1 = new MessageFullDataEntity(_item, _tmpAttachmentsCollection);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object to the pool when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Single getAllMessages() {
    // Only rows still flagged isLocal = 1 are returned, newest first.
    final String _sql = "SELECT * FROM local_messages WHERE isLocal = 1 ORDER BY messageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once for each subscription. It does not watch the tables, and it builds plain
    // MessageDbModel objects without attachments.
    return RxRoom.createSingle(new Callable<List<MessageDbModel>>() {
      @Override
      public List<MessageDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "messageTime");
          final int _cursorIndexOfIsOutgoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isOutgoing");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfIsSendingFailed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendingFailed");
          final List<MessageDbModel> _result = new ArrayList<MessageDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDbModel _item;
            _item = new MessageDbModel();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final long _tmpMessageTime;
            _tmpMessageTime = _cursor.getLong(_cursorIndexOfMessageTime);
            _item.setMessageTime(typeConverters.fromTimestamp(_tmpMessageTime));
            final boolean _tmpIsOutgoing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOutgoing);
            _tmpIsOutgoing = _tmp != 0;
            _item.setOutgoing(_tmpIsOutgoing);
            final boolean _tmpIsLocal;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp_1 != 0;
            _item.setLocal(_tmpIsLocal);
            final boolean _tmpIsSendingFailed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSendingFailed);
            _tmpIsSendingFailed = _tmp_2 != 0;
            _item.setSendingFailed(_tmpIsSendingFailed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in _map, in place, with the attachments whose messageId equals that list's
   * key. Keys with no matching rows keep their empty lists.
   */
  private void loadAttachments(final ArrayMap<String, ArrayList<AttachmentDbModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map would produce IN (), so the method returns early without running a query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query's bound arguments: load in chunks of 999
    if (_map.size() > 999) {
      // Splits the keys into batches of up to 999 and recurses on each batch. For example, 2,500
      // keys become calls with 999, 999 and 502 keys. The batches share the same list objects, so
      // results land in the caller's map.
      ArrayMap<String, ArrayList<AttachmentDbModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentDbModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          loadAttachments(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<AttachmentDbModel>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; without this call, the 502 keys in the example above would
      // never be loaded.
      if (_tmpIndex > 0) {
        loadAttachments(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `messageId`,`title`,`descriptionFile`,`url`,`isImage`,`attachmentId` FROM `attachments` WHERE `messageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key, matching the number of placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in key-set iteration order, starting at index 1, to fill the
    // placeholders in sequence.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
      // If the result has no messageId column, no rows can be matched, so the lists are left as
      // they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the column order of the SELECT built above and must change if
      // that order changes.
      final int _cursorIndexOfMessageId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfDescriptionFile = 2;
      final int _cursorIndexOfUrl = 3;
      final int _cursorIndexOfIsImage = 4;
      final int _cursorIndexOfAttachmentId = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips any row whose messageId is not a key in this map.
        ArrayList<AttachmentDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AttachmentDbModel _item_1;
          _item_1 = new AttachmentDbModel();
          final String _tmpMessageId;
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null;
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
          }
          _item_1.setMessageId(_tmpMessageId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1.setTitle(_tmpTitle);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescriptionFile)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionFile);
          }
          _item_1.setDescriptionFile(_tmpDescription);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1.setUrl(_tmpUrl);
          final boolean _tmpIsImage;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsImage);
          _tmpIsImage = _tmp != 0;
          _item_1.setImage(_tmpIsImage);
          final long _tmpAttachmentId;
          _tmpAttachmentId = _cursor.getLong(_cursorIndexOfAttachmentId);
          _item_1.setAttachmentId(_tmpAttachmentId);
          // The query has no ORDER BY, so the order of attachments within a list is whatever order
          // SQLite returns them in.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reports that no converter has to be supplied from outside, since MessageTypeConverters is
   * created directly in this class.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
