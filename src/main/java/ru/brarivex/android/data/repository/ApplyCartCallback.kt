/*
 * Forwards each Cart it receives to the repository's applyCart, so it can serve as a callback.
 */
package ru.brarivex.android.data.repository

import ru.brarivex.android.domain.model.Cart

internal class ApplyCartCallback(private val repository:CartRepositoryImpl):(Cart)->Unit{
    override fun invoke(cart:Cart) {
        repository.applyCart(cart)
    }
}
