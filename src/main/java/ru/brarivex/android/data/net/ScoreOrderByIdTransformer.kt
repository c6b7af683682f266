/*
 * Extracts the order from a ScoreOrderResponse. The !! throws NullPointerException when order is
 * null.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.OrderEntity
import ru.brarivex.android.data.net.response.ScoreOrderResponse

internal object ScoreOrderByIdTransformer : (ScoreOrderResponse) -> OrderEntity {
    override fun invoke(res: ScoreOrderResponse): OrderEntity {
        return res.order!!
    }
}
