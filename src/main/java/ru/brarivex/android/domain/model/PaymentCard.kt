/*
 * Identifies a card either by a stored id or by a new token with a save flag, and each constructor
 * leaves the other fields null.
 */
package ru.brarivex.android.domain.model

class PaymentCard {
    // id карты
    val id: Int?

    // токен карты
    val token: String?

    // флаг сохранения карты
    val saveCard: Boolean?

    constructor(id: Int) {
        this.id = id
        token = null
        saveCard = null
    }

    constructor(token: String, isSaveCard: Boolean) {
        id = null
        this.token = token
        saveCard = isSaveCard
    }
}
