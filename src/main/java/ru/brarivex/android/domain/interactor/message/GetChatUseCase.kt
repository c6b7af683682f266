/*
 * Use case that loads the chat through the repository's getMessagesInfo.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.repository.MessagesRepository

class GetChatUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Chat, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * Takes no real input: params is typed Void? and is unused, so callers pass null.
     */
    override fun buildObservable(params: Void?): Single<Chat> {
        return repository.getMessagesInfo()
    }
}
