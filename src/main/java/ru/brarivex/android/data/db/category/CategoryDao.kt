/*
 * Declares an empty Room DAO for categories; it exposes no queries.
 */
package ru.brarivex.android.data.db.category

import androidx.room.Dao

@Dao
interface CategoryDao {

}
