package ru.brarivex.android.data.db.catalog

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity

/**
 * Type converters for Room database to handle complex types
 * Uses Gson for JSON serialization/deserialization
 */
class CatalogTypeConverters {
    /**
     * One Gson instance is shared by every converter, so all list types round-trip through the
     * same JSON rules.
     */
    private val gson = Gson()

    // Convert List<Int> to String for storage
    @TypeConverter
    fun tagsToString(tags: List<Int>?): String? {
        return tags?.let { gson.toJson(it) }
    }

    // Convert String back to List<Int>
    @TypeConverter
    fun fromStringToList(json: String?): List<Int> {
        // A null column reads back as an empty list, so callers cannot tell a stored null from a
        // stored empty list.
        return if (json == null) emptyList()
        else gson.fromJson(json, object : TypeToken<List<Int>>() {}.type)
    }

    // Convert List<ModifierItemEntity> to String for storage
    @TypeConverter
    fun modifiersToString(modifiers: List<CatalogItemEntity.ModifierItemEntity>?): String? {
        return modifiers?.let { gson.toJson(it) }
    }

    // Convert String back to List<ModifierItemEntity>
    @TypeConverter
    fun fromStringToModifiers(json: String?): List<CatalogItemEntity.ModifierItemEntity> {
        return if (json == null) emptyList()
        else gson.fromJson(json, object : TypeToken<List<CatalogItemEntity.ModifierItemEntity>>() {}.type)
    }

    // Convert List<ModifierGroupEntity> to String for storage
    @TypeConverter
    fun modifierGroupsToString(modifiers: List<CatalogItemEntity.ModifierGroupEntity>?): String? {
        return modifiers?.let { gson.toJson(it) }
    }

    // Convert String back to List<ModifierGroupEntity>
    @TypeConverter
    fun fromStringToModifiersGroups(json: String?): List<CatalogItemEntity.ModifierGroupEntity> {
        return if (json == null) emptyList()
        else gson.fromJson(json, object : TypeToken<List<CatalogItemEntity.ModifierGroupEntity>>() {}.type)
    }

    /**
     * Like the other writers, a null list stays null in the column rather than being stored as
     * JSON.
     */
    @TypeConverter
    fun setProductsToString(list: List<CatalogItemEntity.SetProductEntity>?): String? {
        return list?.let { gson.toJson(it) }
    }

    @TypeConverter
    fun fromStringToSetProducts(json: String?): List<CatalogItemEntity.SetProductEntity> {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds SetProductEntity
        // objects instead of generic maps.
        val type = object : TypeToken<List<CatalogItemEntity.SetProductEntity>>() {}.type
        return if (json == null) emptyList() else gson.fromJson(json, type)
    }
}
