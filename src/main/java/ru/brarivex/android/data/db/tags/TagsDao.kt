/*
 * Marks an interface as a Room data access object; it declares no queries or writes.
 */
package ru.brarivex.android.data.db.tags

import androidx.room.Dao

@Dao
interface TagsDao {
}
