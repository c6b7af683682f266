package ru.brarivex.android.data.db.tags;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads one tags row. Both dao and statement must be set before call().
 */
class TagsDao_Impl$3 implements Callable<TagsDbModel> {
    TagsDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override
    public TagsDbModel call() throws Exception {
        TagsDbModel tagsDbModel;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            // Only the first row is used. With no row, call() returns null.
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(columnIndexOrThrow);
                // date is read as a long, which matches the bindLong used when writing.
                long j = cursor.getLong(columnIndexOrThrow2);
                // A NULL tags column passes null to fromString.
                tagsDbModel = new TagsDbModel(i, j, this.dao.typeConverters.fromStringToTags(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3)));
            } else {
                tagsDbModel = null;
            }
            return tagsDbModel;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The statement is released only when this callable is garbage-collected.
        this.statement.release();
    }
}
