/*
 * Sets the cart's city by handing the Int parameter to the repository and emitting the returned
 * Cart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Set selected city to cart.
 *
 */
class SelectCityUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The city value is passed through without any range or existence check.
     */
    override fun buildObservable(params: Int): Single<Cart> {
        return repository.setCity(params)
    }
}
