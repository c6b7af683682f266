package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

/**
 * Сущность, описывающая все возможные данные, которые можно передать в аналитику.
 *
 * @property eventCategory Название которое может использоваться для конкретного действия или для группы действий.
 * @property eventAction Действие пользователя , которое успешно выполнилось.
 * @property eventType Конкретный вид действия, например, ошибка.
 * @property value Название продукта, номер банера, ...
 * @property timeStamp Timestamp в момент осуществления события.
 * @property geoLatitude Геолокация, широта.
 * @property geoLongitude Геолокация, долгота.
 * @property cellularProvider Оператор связи (МТС, Билайн...).
 * @property batteryLevel Уровень заряда батареи.
 * @property connectionType Тип соединения (WiFi, Mobile).
 * @property internalIP Внутренний IP пользователя.
 * @property properties набор свойств события
 */
class AnalyticsData(
    val eventCategory: String?,
    val eventAction: String,
    val eventType: String?,
    val value: String?,
    val timeStamp: String,
    val geoLatitude: String?,
    val geoLongitude: String?,
    val cellularProvider: String?,
    val batteryLevel: String?,
    val connectionType: String?,
    val internalIP: String?,
    val properties: MutableList<AnalyticsProperty>?
) : Serializable {

    /**
     * sendTimestamp is left out of equals, hashCode and toString, so two events that differ only
     * in it compare equal.
     */
    var sendTimestamp = 0L

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is AnalyticsData) return false

        // Compares every constructor property. The properties lists match only with equal elements
        // in the same order, and two null lists also match.
        return eventCategory == other.eventCategory &&
                eventAction == other.eventAction &&
                eventType == other.eventType &&
                value == other.value &&
                timeStamp == other.timeStamp &&
                geoLatitude == other.geoLatitude &&
                geoLongitude == other.geoLongitude &&
                cellularProvider == other.cellularProvider &&
                batteryLevel == other.batteryLevel &&
                connectionType == other.connectionType &&
                internalIP == other.internalIP &&
                properties == other.properties
    }

    override fun hashCode(): Int {

        // In Kotlin, hashCode on a null value gives 0, so nullable fields need no null check. This
        // uses the same fields as equals, so equal events hash alike.
        var result = eventCategory.hashCode()
        result = 31 * result + eventAction.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + geoLatitude.hashCode()
        result = 31 * result + geoLongitude.hashCode()
        result = 31 * result + cellularProvider.hashCode()
        result = 31 * result + batteryLevel.hashCode()
        result = 31 * result + connectionType.hashCode()
        result = 31 * result + internalIP.hashCode()
        result = 31 * result + properties.hashCode()

        return result
    }

    override fun toString(): String {

        return "AnalyticsData(eventCategory=$eventCategory, eventAction=$eventAction, " +
                "eventType=$eventType, value=$value, timeStamp=$timeStamp, geoLatitude=$geoLatitude, " +
                "geoLongitude=$geoLongitude, cellularProvider=$cellularProvider, " +
                "batteryLevel=$batteryLevel, connectionType=$connectionType, " +
                "internalIP=$internalIP, properties=$properties)"
    }
}
