package ru.brarivex.android.data.db.city

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.brarivex.android.data.entity.SubcityEntity
import ru.brarivex.android.data.entity.WorkTimeEntity

/**
 * Type converters for CityDbModel to handle List<String> and HashMap
 * Uses Gson for JSON serialization/deserialization
 */
class CityTypeConverters {
    /**
     * One shared Gson serializes every converted column of this entity.
     */
    private val gson = Gson()

    // Convert List<String> to String for storage
    @TypeConverter
    fun stringListToString(strings: List<String>?): String? {
        return strings?.let { gson.toJson(it) }
    }

    // Convert String back to List<String>
    @TypeConverter
    fun fromStringToList(json: String?): List<String> {
        // A null column reads back as an empty list, so the non-null list fields of CityDbModel
        // still get a value.
        return if (json == null) emptyList()
        else gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    // Convert HashMap<String, String> to String for storage
    @TypeConverter
    fun stringsToString(strings: HashMap<String, String>?): String? {
        return strings?.let { gson.toJson(it) }
    }

    // Convert String back to HashMap<String, String>
    @TypeConverter
    fun fromStringToStrings(string: String?): HashMap<String, String>? {
        // Unlike the list readers, a null column stays null here, matching the nullable strings
        // field.
        return if (string == null) null
        else gson.fromJson(string, object : TypeToken<HashMap<String, String>>() {}.type)
    }

    // Convert List<SubcityEntity> to String for storage
    @TypeConverter
    fun subcitiesToString(subcities: List<SubcityEntity>?): String? {
        return subcities?.let { gson.toJson(it) }
    }

    // Convert String back to List<SubcityEntity>
    @TypeConverter
    fun fromStringToSubcities(json: String?): List<SubcityEntity> {
        // TypeToken keeps the SubcityEntity element type so Gson builds those objects rather than
        // generic maps.
        return if (json == null) emptyList()
        else gson.fromJson(json, object : TypeToken<List<SubcityEntity>>() {}.type)
    }

    // Convert List<WorkTimeEntity> to String for storage
    @TypeConverter
    fun workTimesToString(workTime: List<WorkTimeEntity>?): String? {
        return workTime?.let { gson.toJson(it) }
    }

    // Convert String back to List<WorkTimeEntity>
    @TypeConverter
    fun fromStringToWorkTimes(json: String?): List<WorkTimeEntity> {
        return if (json == null) emptyList()
        else gson.fromJson(json, object : TypeToken<List<WorkTimeEntity>>() {}.type)
    }

}
