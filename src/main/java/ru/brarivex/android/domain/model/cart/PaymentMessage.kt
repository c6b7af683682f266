package ru.brarivex.android.domain.model.cart

/**
 * Сообщение об ограничениях оплаты, которое сервер присылает вместе с корзиной
 */
data class PaymentMessage(
        val title: String,
        val description: String
)
