/*
 * Forwards the repository's observeUser stream of Booleans to an observer supplied by the caller,
 * on the post-execution scheduler.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.repository.UserRepository

class SocketAuthSubject(private val repository: UserRepository, private val postExecutionScheduler: Scheduler) {

    /**
     * No subscribeOn is set, so only delivery to the subscriber moves to postExecutionScheduler.
     */
    fun subscribe(subscriber: Observer<Boolean>) {
        repository.observeUser()
            .observeOn(postExecutionScheduler)
            .subscribe(subscriber)
    }
}
