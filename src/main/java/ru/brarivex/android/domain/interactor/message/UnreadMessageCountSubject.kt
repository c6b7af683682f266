/*
 * Relays the repository's getMessageUpdates stream of Int values to a subscriber.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Delivers the unread message count on postExecutionScheduler.
 */
class UnreadMessageCountSubject(
    private val repository: MessagesRepository,
    private val postExecutionScheduler: Scheduler
) {

    fun subscribe(subscriber: Observer<Int>) {
        // Values pass unchanged. Each subscribe call opens a separate subscription.
        repository.getMessageUpdates()
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
