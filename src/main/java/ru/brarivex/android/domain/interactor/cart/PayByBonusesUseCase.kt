/*
 * Applies a bonus amount to the cart by passing the Int parameter straight to the repository. The
 * use case then emits the Cart that applyBonuses returns.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Adding bonuses to cart.
 *
 */
class PayByBonusesUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The value is not validated here, so zero or negative amounts reach applyBonuses as given.
     */
    override fun buildObservable(params: Int): Single<Cart> {
        return repository.applyBonuses(params)
    }
}
