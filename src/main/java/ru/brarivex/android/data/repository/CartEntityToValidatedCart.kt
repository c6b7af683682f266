package ru.brarivex.android.data.repository

import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.domain.model.Cart

/**
 * Mapping function that turns a CartEntity into a Cart through the repository's mapAndValidateCart.
 */
internal class CartEntityToValidatedCart(private val repository:CartRepositoryImpl):(CartEntity)->Cart{
    override fun invoke(cart:CartEntity): Cart = repository.mapAndValidateCart(cart)
}
