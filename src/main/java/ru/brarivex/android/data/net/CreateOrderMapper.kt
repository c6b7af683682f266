/*
 * Checks an order creation result and passes it through unchanged when it is accepted.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.OrderCreationResultEntity
import ru.brarivex.android.data.net.error.RetrofitException

internal object CreateOrderMapper : (OrderCreationResultEntity) -> OrderCreationResultEntity {
    override fun invoke(res: OrderCreationResultEntity): OrderCreationResultEntity = with(res) {
        // This throws only when the flag is false and no cart came back, so a failed result that
        // still carries a cart is returned as is.
        if (!isSuccess && cart == null)
            throw RetrofitException.unexpectedError(Throwable(message))
        else this
    }
}
