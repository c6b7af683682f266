/*
 * Returns a list of LotteryTicket by delegating to the user repository's getUserProfile, taking
 * Unit as input.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.domain.repository.UserRepository

class GetLotteryTicketsUseCase internal constructor(
    private val repository: UserRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<LotteryTicket>, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * The list is passed on as the repository emits it: an empty list stays empty, and nothing is
     * sorted or filtered here.
     */
    override fun buildObservable(params: Unit): Single<List<LotteryTicket>> {
        return repository.getUserProfile()
    }

}
