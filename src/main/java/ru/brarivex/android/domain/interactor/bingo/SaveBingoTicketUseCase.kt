/*
 * Saves a bingo ticket through the repository and reports the repository's Boolean result through
 * the UseCase base class.
 */
package ru.brarivex.android.domain.interactor.bingo

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.domain.repository.BingoRepository

class SaveBingoTicketUseCase (
        private val repository: BingoRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler

) : UseCase<Boolean, BingoTicket>(executionScheduler, postExecutionScheduler) {

    /**
     * The ticket is passed on unchanged, and the Boolean comes straight from saveTicket.
     */
    override fun buildObservable(params: BingoTicket): Single<Boolean> =
            repository.saveTicket(params)
}
