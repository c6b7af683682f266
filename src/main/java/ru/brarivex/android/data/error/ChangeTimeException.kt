package ru.brarivex.android.data.error

import java.util.Date
import ru.brarivex.android.data.entity.CartEntity

/**
 * Исключение - изменение времени
 */
internal class ChangeTimeException(val before: Date?, val after: Date?,
                                   message: String?,
                                   cart: CartEntity?,
                                   errorCode: String?)
    : ChangeCartException(message, cart, errorCode)
