/*
 * Passes an Int to the user repository's removeAddress and returns the InfoPage that the call
 * emits.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.InfoPage
import ru.brarivex.android.domain.repository.UserRepository

class GetInfoPageUseCase constructor(
    private var repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<InfoPage, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The Int is forwarded without checks. The repository is held in a var but is only read here.
     */
    override fun buildObservable(params: Int): Single<InfoPage> = repository.removeAddress(params)
}
