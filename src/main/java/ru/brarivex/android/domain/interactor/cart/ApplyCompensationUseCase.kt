/*
 * Sends a list of compensation ids to the repository and turns the call's completion into a
 * Boolean result.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.CartRepository

class ApplyCompensationUseCase(
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler,
    private var repository: CartRepository
): UseCase<Boolean, List<Int>>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: List<Int>): Single<Boolean> {
        // toSingleDefault emits true once sendCompensations completes. A failure is passed on as
        // an error, so false is never emitted.
        return repository.sendCompensations(params).toSingleDefault(true)
    }
}
