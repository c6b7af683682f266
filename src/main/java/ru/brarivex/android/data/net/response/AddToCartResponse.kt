/*
 * Gson-parsed add-to-cart result: a success flag, plus a cart and an error message, either of
 * which may be null.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CartEntity

data class AddToCartResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("cart") val cart: CartEntity?,
    @SerializedName("error_message") val errorMessage: String?
)
