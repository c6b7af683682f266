/*
 * Loads all bingo tickets from the repository through the UseCase base class, which takes the two
 * schedulers and needs no input parameter.
 */
package ru.brarivex.android.domain.interactor.bingo

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.domain.repository.BingoRepository

class GetBingoTicketsUseCase(
        private val repository: BingoRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<BingoTicket>, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * params is ignored, so callers may pass null.
     */
    override fun buildObservable(params: Void?): Single<List<BingoTicket>> =
            repository.getTickets()
}
