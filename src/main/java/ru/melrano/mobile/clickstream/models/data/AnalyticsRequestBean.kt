/*
 * Carries a serializable analytics request body of meta, profile and data collections, with value
 * equality over all three.
 */
package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

/**
 * Тело запроса в аналитику
 *
 * @property meta - метаданные запроса
 * @property profile - Данные о профиле пользователя.
 * @property data - Коллекция данных
 */
internal class AnalyticsRequestBean(
    val meta: Map<String, Any>,
    private val profile: Map<String, String>,
    val data: List<Map<String, Any>>
) : Serializable {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is AnalyticsRequestBean) return false

        // Equality delegates to the maps' and list's own equals, so contents, not identity,
        // decide.
        return meta == other.meta &&
                profile == other.profile &&
                data == other.data
    }

    override fun hashCode(): Int {

        // The hash combines the three fields with the usual 31 multiplier, consistent with equals.
        var result = meta.hashCode()
        result = 31 * result + profile.hashCode()
        result = 31 * result + data.hashCode()

        return result
    }

    override fun toString(): String {

        return "AnalyticsRequestBean(meta=$meta, profile=$profile, data=$data)"
    }
}
