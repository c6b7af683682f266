/*
 * Contract for cart responses: a success flag, an optional message and an optional cart entity.
 */
package ru.brarivex.android.data.net.response

import ru.brarivex.android.data.entity.CartEntity

interface ChangeCartResponse {
    val message: String?
    val cart: CartEntity?
    val isSuccess: Boolean
}
