/*
 * Returns the cart from the repository's loadCart call as a use case with no meaningful input. Its
 * parameter type is Void?, so callers can only pass null.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class GetLastObtainedCartUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * The params argument is never read, and the repository Single is returned unchanged.
     */
    override fun buildObservable(params: Void?): Single<Cart> {
        return repository.loadCart()
    }
}
