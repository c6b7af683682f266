/*
 * Use case that hands a Message to the repository's editMessage and relays that Single's Boolean
 * as it is.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.chat.Message
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Sends a message that failed to go out once again.
 */
class ChatResendMessageUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Message>(executionScheduler, postExecutionScheduler) {

    /**
     * Adds no mapping or default, so both the value and any error come straight from editMessage.
     */
    override fun buildObservable(params: Message): Single<Boolean> {
        return repository.editMessage(params)
    }
}
