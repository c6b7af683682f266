package ru.brarivex.android.data.error

import ru.brarivex.android.data.entity.CartEntity

/**
 * Исключение - отменены промо события
 */
internal class CancelledPromoEventsException(message: String?, cart: CartEntity?, errorCode: String?) :
    ChangeCartException(message, cart, errorCode)
