/*
 * Wraps an order response in a Single that emits its order when the success flag is set, and
 * otherwise fails with an error.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.OrderEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.GetOrderResponse

internal object DiscountOrderMapper : (GetOrderResponse) -> SingleSource<OrderEntity> {
    override fun invoke(changeOrderResponse: GetOrderResponse): SingleSource<OrderEntity> {
        // The failure goes out as Single.error rather than a throw, as an unexpected-error
        // RetrofitException carrying the response's errorMessage.
        return if (changeOrderResponse.isSuccess) {
            Single.just(changeOrderResponse.order)
        } else {
            Single.error(RetrofitException.unexpectedError(Throwable(changeOrderResponse.errorMessage)))
        }
    }
}
