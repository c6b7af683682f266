package ru.brarivex.android.data.error

import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.CartItemEntity

/**
 * Данное исключение выбрасывается при изменении данных в Интернет магазине - изменилось время
 * или условия промо события.
 */
open class ChangeCartException
/**
 * JvmOverloads lets Java callers and the three-argument subclass constructors omit
 * cancelledPromoEvents and stopList, which then stay null.
 */
@JvmOverloads
constructor(
        message: String?,
        /**
         * измененная корзина
         */
        val cart: CartEntity?,

        /**
         * код ошибки
         * [ErrorCode]
         */
        val errorCode: String?,

        var cancelledPromoEvents: List<*>? = null,
        val stopList: List<CartItemEntity>? = null
) : IllegalArgumentException(message) {

    enum class ErrorCode(val value: String) {
        INVALID_DEPARTMENT_DELIVERY("invalid_department_delivery")
    }
}
