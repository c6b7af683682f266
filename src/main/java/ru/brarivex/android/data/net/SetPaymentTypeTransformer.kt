/*
 * Converts a ChangeCartResponseImpl into a CartEntity by delegating to toCartEntity on the
 * RestApiImpl it was constructed with.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.net.response.ChangeCartResponseImpl

internal class SetPaymentTypeTransformer(private val api: RestApiImpl) :
    (ChangeCartResponseImpl) -> CartEntity {
    override fun invoke(res: ChangeCartResponseImpl): CartEntity {
        return api.toCartEntity(res)
    }
}
