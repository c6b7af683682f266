package ru.brarivex.android.domain.model.cart

import ru.brarivex.android.domain.model.Cart

/**
 * Объект для хранения выбранные значения:
 * - Заказываем самовывоз или ближайший дсотавщик
 * - ID города
 * - ID ресторана (если самовывоз)
 */
data class CartData(
         val deliveryType: String?,
         val departmentId: Int?,
         val cityId: Int?
) {
    companion object {
        fun fromCart(cart: Cart?) = if (cart != null) {
            // A cart gives no delivery type, so deliveryType is always null here; a null cart
            // gives null.
            CartData(null, cart.departmentId, cart.cityId)
        } else null
    }
}
