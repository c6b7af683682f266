package ru.brarivex.android.domain.model

import java.io.Serializable

/**
 * Java Serializable. Data-class equality covers every field, unlike isSameLocation. Only
 * coordinates and entrance, floor, flat, intercom, comment and isSelfHouse can change after
 * creation.
 */
data class GeoAddress(
    val id: Int?,
    val cityId: Int?,
    val city: String?,
    val street: String?,
    val house: String?,
    var lat: Double,
    var lng: Double,
    var entrance: String?,
    var floor: String?,
    var flat: String?,
    var intercom: String?,
    var isSelfHouse: Boolean,
    var comment: String?,
    val minAmountForDelivery: Int?,
    val expectedDeliveryTimeInMinutes: Int?,
    val deliveryCost: Int?
) : Serializable {

    fun setLatLng(lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng
    }

    // отформатировать сокращения в улице. например, «улица Боткина» => «ул. Боткина»
    fun formatStreet(): String {
        if (street.isNullOrBlank()) return ""

        // Splits on single spaces, so double spaces give empty parts. A one-word street gives one
        // part, which is both mainPart and addonPart.
        val parts = street.split(" ")
        val mainPart = parts[0]

        val mainPartShort = when {
            // Matching ignores case and keeps the input's letters: "улица" gives "ул.", "Проспект"
            // gives "Пр.".
            mainPart.startsWith("улица", true) || mainPart.startsWith("проспект", true) -> "${mainPart.take(2)}."
            // "набережная" gives "наб.", "переулок" gives "пер.".
            mainPart.startsWith("набережная", true) || mainPart.startsWith("переулок", true) -> "${mainPart.take(3)}."
            // "бульвар" gives "бульв.".
            mainPart.startsWith("бульвар", true) -> "${mainPart.take(5)}."
            else -> mainPart
        }

        val addonPart = parts.last()
        val addonPartShort = when {
            // The inequality stops a one-word street from being shortened a second time as its own
            // last word.
            addonPart != mainPart && addonPart.startsWith("переулок", true) -> "${addonPart.take(3)}."
            else -> null
        }

        return buildString {
            append(mainPartShort)
            // Uses a non-breaking space only after an abbreviation, so the abbreviation stays on
            // the same line as the next word.
            if (parts.size > 1) append(if (mainPartShort == mainPart) " " else "\u00A0") // neutral/hard space
            if (addonPartShort != null) {
                // Middle words, each followed by a space, then the shortened last word.
                parts.drop(1).dropLast(1).forEach {
                    append(it)
                    append(" ")
                }
                append(addonPartShort)
            } else {
                val rest = parts.drop(1)
                rest.forEachIndexed { index, s ->
                    append(s)
                    if (index != rest.lastIndex) append(" ")
                }
            }
        }
    }

    // сформатировать адрес вручную
    fun formatAddress(): String {
        return buildString {
            if (!city.isNullOrEmpty()) {
                append(city)
                append(", ")
            }
            if (!street.isNullOrEmpty()) {
                append(street)
                append(", ")
            }
            if (!house.isNullOrEmpty()) {
                append(house)
            }
        }
    }

    // сформатировать адрес вручную, с сокращениями в улице
    fun formatFullAddress(): String {
        return buildString {
            if (!city.isNullOrEmpty()) {
                append(city)
                append(", ")
            }
            if (!street.isNullOrEmpty()) {
                append(formatStreet())
                append(", ")
            }
            if (!house.isNullOrEmpty()) {
                append(house)
            }
        }
    }

    // вывести часть адреса, содержащую улицу и дом, т.е. без города. если исходный дом пустой, вернуть только улицу
    fun formatStreetAndHouse() = with(this) {
        // A blank but non-empty street still passes. The house is left out when blank, so no
        // trailing comma.
        if (street.isNullOrEmpty()) return@with ""
        return@with buildString {
            append(street)
            if (!house.isNullOrBlank()) {
                append(", ")
                append(house)
            }
        }
    }

    // вывести модифицированный адрес (т.е. с сокращениями в улице), содержащий улицу и дом, т.е. без города. если исходный дом пустой, вернуть только улицу
    fun formatStreetWithHouse() = buildString {
        append(formatStreet())
        if (!house.isNullOrBlank()) {
            append(", ")
            append(house)
        }
    }

    // сравнить этот адрес с переданным прямо в параметрах. проверяет основные поля
    fun isSameLocation(other: Any?): Boolean {
        // Compares cityId, not the city name. Coordinates and details are ignored.
        if (other == null || other !is GeoAddress) return false
        return cityId == other.cityId && street == other.street && house == other.house
    }

    // сравнить этот адрес с переданным прямо в параметрах. проверяет детальные поля, но требует совпадения основных полей
    fun isSameDetails(other: Any?): Boolean {
        // Comment and intercom are not compared.
        if (!isSameLocation(other) || other !is GeoAddress) return false
        return this.isSelfHouse == other.isSelfHouse && this.entrance == other.entrance && this.floor == other.floor && this.flat == other.flat
    }

    // отформатировать детализированную часть адреса, напр.: п.5, эт.2, кв.42
    fun formatDetails(): String {
        val parts = mutableListOf<String>()
        if (!entrance.isNullOrBlank()) parts += "п.$entrance"
        if (!floor.isNullOrBlank()) parts += "эт.$floor"
        if (!flat.isNullOrBlank()) parts += "кв.$flat"
        if (!comment.isNullOrBlank()) parts += "$comment"
        // Joined with ", ", so entrance 5, floor 2, flat 42 gives "п.5, эт.2, кв.42". No parts
        // gives "".
        return parts.joinToString()
    }
}
