package ru.brarivex.android.domain.model.cart

import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.PaymentType

/**
 * Данные оплаты заказа онлайн
 * @property type тип оплаты
 * @property token токен карты
 * @property cardHolder имя владельца карты
 * @property saveCard сохранение карты
 * @property cardId id карты
 */
data class OnlinePaymentInfo(
        val type: PaymentType.Type,
        val token: String?,
        val cardHolder: String?,
        val saveCard: Boolean?,
        val cardId: Int?
) {
    // Конструкторы
    constructor(type: PaymentType.Type, token: String?) :
            this(type, token, null, null, null)

    /**
     * A null card leaves token, saveCard and cardId null; no secondary constructor ever fills
     * cardHolder.
     */
    constructor(type: PaymentType.Type, card: PaymentCard?) : this(
            type, card?.token, null, card?.saveCard, card?.id
    )

    /**
     * Pays with a stored card by its id alone, without a token.
     */
    constructor(type: PaymentType.Type, cardId: Int) :
            this(type, null, null, null, cardId)

    constructor(type: PaymentType.Type) :
            this(type, null, null, null, null)
}
