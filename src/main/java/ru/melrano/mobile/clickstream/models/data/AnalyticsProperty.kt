package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

/**
 * Свойство в теле запроса за аналитикой
 *
 * @property key - ключ свойства
 * @property value - значение свойства
 */
class AnalyticsProperty(val key: String, val value: String?) : Serializable {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is AnalyticsProperty) return false

        return key == other.key &&
                value == other.value
    }

    override fun hashCode(): Int {

        // Uses the same two fields as equals. A null value adds 0 to the hash.
        var result = key.hashCode()
        result = 31 * result + value.hashCode()

        return result
    }

    override fun toString(): String {

        return "AnalyticsProperty(key=$key, value=$value)"
    }
}
