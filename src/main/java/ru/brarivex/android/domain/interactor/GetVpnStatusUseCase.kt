/*
 * Emits the Boolean from the network repository's check; it takes no input, so callers execute it
 * with Unit, and the base class handles threading.
 */
package ru.brarivex.android.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.repository.NetworkRepository

class GetVpnStatusUseCase(
    private val repo: NetworkRepository,
    executionScheduler: Scheduler, postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Unit): Single<Boolean> = repo.checkNetwork()

}
