/*
 * Gson adapter that holds Int fields as JSON booleans: reading turns true into 1 and false into 0,
 * writing maps 0 and 1 back, and null passes through both ways.
 */
package ru.brarivex.android.data.utility

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanToIntTypeAdapter private constructor(): TypeAdapter<Int>() {

    override fun read(`in`: JsonReader): Int? {
        if (`in`.peek() === JsonToken.NULL) {
            return null
        }
        // A number or string token makes nextBoolean throw, so the JSON must hold a real boolean.
        return if (`in`.nextBoolean() == true) 1 else 0
    }

    override fun write(out: JsonWriter, value: Int?) {
        if (value == null)
            out.nullValue()
        else {
            // Values other than 0 or 1 are rejected instead of coerced.
            when (value) {
                0 -> out.value(false)
                1 -> out.value(true)
                else -> throw IllegalArgumentException("Cannot convert $value to a boolean literal")
            }
        }
    }

}
