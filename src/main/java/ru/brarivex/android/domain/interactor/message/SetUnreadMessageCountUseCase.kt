package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Stores the unread message count; a null count is stored as 0. Emits true once stored.
 */
class SetUnreadMessageCountUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Int?>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Int?): Single<Boolean> {
        return repository.setUnreadCount(params)
            .toSingleDefault(true)
    }
}
