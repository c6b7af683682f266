/*
 * Converts Date to and from epoch milliseconds so Room can store message times as integers.
 */
package ru.brarivex.android.data.db.message

import androidx.room.TypeConverter
import java.util.Date

class MessageTypeConverters {

    @TypeConverter
    fun fromTimestamp(dateLong: Long): Date {
        return Date(dateLong)
    }

    @TypeConverter
    fun toTimestamp(date: Date): Long {
        return date.time
    }
}
