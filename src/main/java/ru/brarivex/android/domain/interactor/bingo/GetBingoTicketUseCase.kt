/*
 * Fetches one bingo ticket by an Int key. It tries a lookup by id first and, if that yields
 * nothing, falls back to a position in the full ticket list.
 */
package ru.brarivex.android.domain.interactor.bingo

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.domain.repository.BingoRepository

class GetBingoTicketUseCase(
        private val repository: BingoRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<BingoTicket, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Int): Single<BingoTicket> = buildTicketObservable(params)

    /**
     * If getTicketById completes empty, the whole list is loaded and params is used as an index:
     * params 2 gives the third ticket, and an index past the end makes map signal an error.
     */
    protected fun buildTicketObservable(params: Int): Single<BingoTicket> =
            repository.getTicketById(params)
                    .switchIfEmpty(repository.getTickets().map { it[params] })
}
