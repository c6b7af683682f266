/*
 * Use case that sends plain text through the repository's sendText.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.MessagesRepository

class ChatSendMessageUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, String>(executionScheduler, postExecutionScheduler) {

    /**
     * The text is passed unchanged, and the Boolean and any error come straight from sendText.
     */
    override fun buildObservable(params: String): Single<Boolean> {
        return repository.sendText(params)
    }
}
