/*
 * Runs the repository's getCartTotal and emits its Cart, taking no meaningful input.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Usecase for adding additional options.
 *
 */
class SetAdditionalOptionsUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, Unit?>(executionScheduler, postExecutionScheduler) {
    /**
     * The nullable Unit parameter is ignored, and the repository Single is returned without
     * mapping or extra error handling.
     */
    override fun buildObservable(params: Unit?): Single<Cart> {
        return repository.getCartTotal()
    }
}
