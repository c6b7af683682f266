/*
 * Provides the pieces for writing and reading tag rows: an insertion adapter that binds id, date
 * and a converted tags string, a shared delete-by-id statement, and a callable that loads one row
 * by id. The adapter and the callable reach the converters, and the callable also reaches the
 * database, through the DAO in their dao field, so that field must be set before they are used.
 * The same converter turns the tag collection into one string column on write and parses it back
 * on read.
 */
package ru.brarivex.android.data.db.tags;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fields are package-private because TagsInsertionAdapter and TagsByIdCallable read them through
 * their dao field.
 */
public final class TagsDao_Impl implements TagsDao {
  RoomDatabase database;

  TagsTypeConverters typeConverters;

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  static class TagsInsertionAdapter extends EntityInsertionAdapter<TagsDbModel> {
    TagsDao_Impl dao;

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
      // With OR REPLACE, a row that conflicts with a stored row on a unique or primary key
      // replaces it.
      return "INSERT OR REPLACE INTO `tags` (`id`,`date`,`tags`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, TagsDbModel tagsDbModel) {
      supportSQLiteStatement.bindLong(1, tagsDbModel.getId());
      supportSQLiteStatement.bindLong(2, tagsDbModel.getDate());
      // If the converter returns null for the tags, the column is stored as SQL NULL.
      String fromTags = this.dao.typeConverters.fromTags(tagsDbModel.getTags());
      if (fromTags == null) {
        supportSQLiteStatement.bindNull(3);
      } else {
        supportSQLiteStatement.bindString(3, fromTags);
      }
    }

    protected TagsInsertionAdapter() {
      super(null);
    }
  }

  static class DeleteByIdStatement extends SharedSQLiteStatement {

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
      // One bound argument, the id; an id that matches no row deletes nothing.
      return "DELETE FROM tags WHERE id =?";
    }

    protected DeleteByIdStatement() {
      super(null);
    }
  }

  static class TagsByIdCallable implements Callable<TagsDbModel> {
    TagsDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override
    public TagsDbModel call() throws Exception {
      TagsDbModel tagsDbModel;
      Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
      try {
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
        // Only the first row is read; if no row matches, call returns null.
        if (cursor.moveToFirst()) {
          int id = cursor.getInt(idColumn);
          // date is read as a long, matching bindLong on write, so it keeps its full 64-bit range.
          long date = cursor.getLong(dateColumn);
          tagsDbModel = new TagsDbModel(id, date, this.dao.typeConverters.fromStringToTags(cursor.isNull(tagsColumn) ? null : cursor.getString(tagsColumn)));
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
      this.statement.release();
    }
  }
}
