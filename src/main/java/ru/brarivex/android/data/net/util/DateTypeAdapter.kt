/*
 * Lets Gson read and write java.util.Date as strings. Reading tries ISO 8601 first and a plain
 * date-time pattern second, and writing always produces ISO 8601.
 */
package ru.brarivex.android.data.net.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.internal.bind.util.ISO8601Utils
import java.lang.reflect.Type
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class DateTypeAdapter() :
    JsonDeserializer<Date>, JsonSerializer<Date> {

    private fun parseDate(str: JsonElement): Date {

        // Any failure of the ISO 8601 parse falls through to the second format.
        try {
            return ISO8601Utils.parse(str.asString, ParsePosition(0))
        } catch (ignored: Exception) {
            // fallthrough
        }

        // This parse uses the default time zone and locale. If it also fails, a
        // java.text.ParseException escapes instead of a JsonParseException.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str.asString)
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        element: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Date {
        // Numbers and booleans are JsonPrimitive too, so they pass this check and then fail in
        // parsing; only objects and arrays are rejected here.
        if (element !is JsonPrimitive) {
            throw JsonParseException("The date should be a string value")
        }
        return parseDate(element)
    }

    @Synchronized
    override fun serialize(
        src: Date?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement? {
        // A null date gives back a null element rather than a string.
        if (src != null) {
            val dateFormatAsString: String = ISO8601Utils.format(src)
            return JsonPrimitive(dateFormatAsString)
        }
        return null
    }

}
