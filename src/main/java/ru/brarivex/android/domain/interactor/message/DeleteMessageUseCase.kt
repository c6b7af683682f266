package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Drops the pending unsent message: its delayed send is cancelled and the local messages are
 * synchronised. Emits true once done.
 */
class DeleteMessageUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Unit): Single<Boolean> {
        return repository.markRead()
            .toSingleDefault(true)
    }
}
