package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * true closes the chat, false keeps it open; emits true once the server accepts the answer.
 */
class ChatFinishUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Boolean>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Boolean): Single<Boolean> {
        return repository.setFinished(params)
            .toSingleDefault(true)
    }
}
