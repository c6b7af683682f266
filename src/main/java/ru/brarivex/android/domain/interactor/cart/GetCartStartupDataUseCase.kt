/*
 * Exposes the repository's cart summary as a use case that takes no input and emits CartData. The
 * Single from the repository is returned unchanged, and both schedulers are only forwarded to the
 * UseCase base class.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.cart.CartData
import ru.brarivex.android.domain.repository.CartRepository

class GetCartStartupDataUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<CartData, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * The Unit parameter carries nothing, so each build simply delegates to getCartSummary.
     */
    override fun buildObservable(params: Unit): Single<CartData> {
        return repository.getCartSummary()
    }
}
