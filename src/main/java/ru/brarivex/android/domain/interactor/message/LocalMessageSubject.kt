/*
 * Wraps the repository's observeMessages stream for a single subscriber.
 */
package ru.brarivex.android.domain.interactor.message

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.model.chat.Message
import ru.brarivex.android.domain.repository.MessagesRepository

/**
 * Delivers the locally stored messages, again after every change, on postExecutionScheduler.
 */
class LocalMessageSubject(
    private val repository: MessagesRepository,
    private val postExecutionScheduler: Scheduler
) {

    fun subscribe(subscriber: Observer<List<Message>>) {
        // The stream is converted with toObservable and then observeOn. This class sets no
        // subscribeOn, and each subscribe call opens a new subscription that the Observer
        // disposes.
        repository.observeMessages()
            .toObservable()
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
