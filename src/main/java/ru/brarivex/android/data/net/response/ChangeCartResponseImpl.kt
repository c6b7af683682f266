/*
 * Gson-mapped reply to a cart change, carrying the updated cart, error details, a success flag and
 * two dates.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.brarivex.android.data.entity.CartEntity

class ChangeCartResponseImpl(
    @SerializedName("cart")
    override val cart: CartEntity?,
    @SerializedName("error_code")
    val errorCode: String?,
    @SerializedName("error_message")
    private val errorMessage: String?,
    @SerializedName("success")
    override val isSuccess: Boolean,
    @SerializedName("time_after")
    val nextDate: Date?,
    @SerializedName("time_back")
    val prevDate: Date?
) : ChangeCartResponse {
    /**
     * Exposes the private error_message value as the interface's message, so callers read the
     * error text only through this property.
     */
    override val message: String?
        get() = errorMessage
}
