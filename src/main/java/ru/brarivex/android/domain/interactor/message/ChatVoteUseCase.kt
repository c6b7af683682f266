package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Sends the user's rating of the chat; emits true once the server accepts it.
 */
class ChatVoteUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Int): Single<Boolean> {
        return repository.sendVote(params)
            .toSingleDefault(true)
    }
}
