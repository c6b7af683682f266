package ru.brarivex.android.data.db.tags;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Fields are package-private because TagsDao_Impl$1 and TagsDao_Impl$3 read them through their dao
 * field.
 */
public final class TagsDao_Impl implements TagsDao {
  RoomDatabase database;

  TagsTypeConverters typeConverters;

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }
}
