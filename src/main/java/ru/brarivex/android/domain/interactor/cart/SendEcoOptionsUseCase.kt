/*
 * Adds eco items to the cart by forwarding a list of strings to the repository and emitting the
 * returned Cart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Adding eco options.
 *
 */
class SendEcoOptionsUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, List<String>>(executionScheduler, postExecutionScheduler) {
    /**
     * The strings are passed as is, so empty or duplicate entries reach addEcoItems unchanged.
     */
    override fun buildObservable(params: List<String>): Single<Cart> {
        return repository.addEcoItems(params)
    }
}
