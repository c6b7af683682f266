/*
 * Relays the repository's getIncomingMessages stream of Throwables to a subscriber.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Delivers the errors of message sends on postExecutionScheduler.
 */
class MessageIssueSubject(
    private val repository: MessagesRepository,
    private val postExecutionScheduler: Scheduler
) {

    fun subscribe(subscriber: Observer<Throwable>) {
        // Only observeOn is applied, so items are unchanged. Each call opens a new subscription
        // that the Observer disposes.
        repository.getIncomingMessages()
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
