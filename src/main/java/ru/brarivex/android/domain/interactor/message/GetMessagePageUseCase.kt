/*
 * Use case that turns a page index into a size and an offset for the repository's
 * loadMessagesPage.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.chat.Message
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Loads one page of chat history; the parameter is the page index, counted from 0.
 */
class GetMessagePageUseCase(
    private val repository: MessagesRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<Message>, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Int): Single<List<Message>> {
        // The size is always PAGE_SIZE and the offset is the index times PAGE_SIZE, so page 0
        // starts at 0 and page 3 at 60.
        return repository.loadMessagesPage(PAGE_SIZE, params * PAGE_SIZE)
    }

    companion object {
        /**
         * Changing this value shifts every page boundary as well as the page size.
         */
        const val PAGE_SIZE = 20
    }
}
