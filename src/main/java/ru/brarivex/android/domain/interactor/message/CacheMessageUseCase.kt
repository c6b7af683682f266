/*
 * Use case that passes a Message to the repository's sendMessage and turns the returned completion
 * into a Single.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.chat.Message
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Stores a received message locally; emits true once it is stored.
 */
class CacheMessageUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Boolean, Message>(executionScheduler, postExecutionScheduler) {

    /**
     * Emits true only when sendMessage completes. Its error reaches the subscriber as an error,
     * never as false.
     */
    override fun buildObservable(params: Message): Single<Boolean> {
        return repository.sendMessage(params)
            .toSingleDefault(true)
    }
}
