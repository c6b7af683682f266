/*
 * Sends a donation amount as the cart's tip via the repository and emits the updated Cart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Add donation payment to cart.
 *
 */
class SendDonationUseCase(
    private val cartRepository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, Int>(executionScheduler, postExecutionScheduler) {
    /**
     * The Int parameter goes to setTipAmount unchanged, with no bounds or zero check in this
     * class.
     */
    override fun buildObservable(params: Int): Single<Cart> {
        return cartRepository.setTipAmount(params)
    }
}
