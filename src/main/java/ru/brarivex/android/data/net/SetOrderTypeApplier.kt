/*
 * Callback that writes the order type from the request body into the RestApiImpl cache. The
 * CartEntity it receives is never read.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.net.requestbody.OrderTypeBody

internal class SetOrderTypeApplier(
    private val body: OrderTypeBody,
    private val impl: RestApiImpl
) :
    (CartEntity) -> Unit {

    override fun invoke(entity: CartEntity) {
        // A null cityId leaves the cached city untouched, while deliveryType is always
        // overwritten.
        if (body.cityId != null) {
            impl.cache.cityId = body.cityId
        }
        impl.cache.deliveryType = body.type
    }
}
