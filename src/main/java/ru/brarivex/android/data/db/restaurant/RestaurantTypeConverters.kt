/*
 * Stores restaurant work times as a Gson JSON string column and reads them back.
 */
package ru.brarivex.android.data.db.restaurant

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.brarivex.android.data.entity.WorkTimeEntity

class RestaurantTypeConverters {

    private val gson = Gson()

    /**
     * A null column reads as an empty list. The TypeToken keeps the element type, so Gson builds
     * WorkTimeEntity objects.
     */
    @TypeConverter
    fun fromStringToWorkTimes(list: String?): List<WorkTimeEntity> {
        return if (list == null) {
            listOf()
        } else {
            gson.fromJson(list, object : TypeToken<List<WorkTimeEntity>>() {}.type)
        }
    }

    /**
     * A null list stays null in the column.
     */
    @TypeConverter
    fun fromWorkTimesToString(workTime: List<WorkTimeEntity>?): String? {
        return workTime?.let {
            gson.toJson(it)
        }
    }

}
