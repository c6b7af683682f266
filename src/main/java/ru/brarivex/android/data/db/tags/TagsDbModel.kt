/*
 * Room entity row keyed by id alone, holding a timestamp and a list of nullable tag items.
 */
package ru.brarivex.android.data.db.tags

import androidx.room.Entity
import androidx.room.TypeConverters
import ru.brarivex.android.data.entity.TagItemEntity

@Entity(primaryKeys = ["id"])
@TypeConverters
class TagsDbModel(
    val id: Int,
    val date: Long,
    val tags:List<TagItemEntity?>
) {
    companion object {

    }
}
