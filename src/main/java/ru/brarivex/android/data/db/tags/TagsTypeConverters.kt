/*
 * Converts a list of tag items to JSON text and back with one Gson instance. On read, null input
 * gives an empty list; on write, null gives null.
 */
package ru.brarivex.android.data.db.tags

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.brarivex.android.data.entity.TagItemEntity

class TagsTypeConverters {
    private val gson: Gson = Gson()

    fun fromStringToTags(value: String?): List<TagItemEntity> {
        return if (value == null) {
            emptyList()
        } else {
            // The TypeToken keeps the generic element type, so Gson builds TagItemEntity objects
            // instead of maps.
            val itemType = object : TypeToken<List<TagItemEntity>>() {}.type
            gson.fromJson(value, itemType)
        }
    }

    fun fromTags(modifiers: List<TagItemEntity?>?): String? {
        return (if (modifiers == null) null else gson.toJson(modifiers))
    }
}
