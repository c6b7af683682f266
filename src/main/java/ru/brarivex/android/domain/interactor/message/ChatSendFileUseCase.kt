/*
 * Use case that uploads a list of attachments through the repository as strings.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Sends the given attachments, as URI strings, in one message.
 */
class ChatSendFileUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, List<*>>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: List<*>): Single<Boolean> {
        // Each element is turned into text with toString, and a null element becomes "null". An
        // empty list is passed on as empty.
        return repository.uploadAttachments(params.map { it.toString() })
    }
}
