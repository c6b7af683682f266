/*
 * Emits EcoOptions by returning the repository's getCartSnapshot Single unchanged. Unlike the
 * sibling use cases, the constructor takes the two schedulers first and the repository last, so
 * positional calls must follow that order.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.EcoOptions
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Get eco options.
 *
 */
class GetEcoOptionsUseCase(
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
    private var repository: CartRepository
) : UseCase<EcoOptions, Unit?>(executionScheduler, postExecutionScheduler) {
    /**
     * The nullable Unit parameter is ignored, so null and Unit behave alike.
     */
    override fun buildObservable(params: Unit?): Single<EcoOptions> {
        return repository.getCartSnapshot()
    }
}
