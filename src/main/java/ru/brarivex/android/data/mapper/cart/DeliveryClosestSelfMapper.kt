/*
 * Turns a nullable list of closest-self delivery entities into domain models in the same order,
 * copying each department id and delivery time unchanged. A null list gives an empty list. The
 * mapper has no state, so one shared instance can serve every caller.
 */
package ru.brarivex.android.data.mapper.cart

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.CartEntity.DeliveryClosestSelfEntity
import ru.brarivex.android.domain.model.cart.DeliveryClosestSelf

@Singleton
class DeliveryClosestSelfMapper @Inject constructor() {

    fun toDeliveryClosestSelfList(
        deliveryClosestSelfEntity: List<DeliveryClosestSelfEntity>?,
    ): List<DeliveryClosestSelf> = deliveryClosestSelfEntity.orEmpty().map {
        toDeliveryClosestSelf(it)
    }

    private fun toDeliveryClosestSelf(
        deliveryClosestSelfEntity: DeliveryClosestSelfEntity
    ) = DeliveryClosestSelf(
        departmentId = deliveryClosestSelfEntity.departmentId,
        deliveryTime = deliveryClosestSelfEntity.deliveryTime,
    )

}
