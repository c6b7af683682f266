/*
 * One stored search query; the caller assigns the id, which is not generated.
 */
package ru.brarivex.android.data.db.catalog

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CatalogSearchQueryDbModel(
    @PrimaryKey
    val id: Int,
    val query: String,
    val timestamp: Long
) {
    companion object
}
