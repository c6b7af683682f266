/*
 * Passes the repository's stream of User updates to an observer supplied by the caller, delivering
 * them on postExecutionScheduler.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Observer
import io.reactivex.Scheduler
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class UpdateUserSubject(private val repository: UserRepository, private val postExecutionScheduler: Scheduler) {

    /**
     * Each call subscribes anew; the observer receives a Disposable in onSubscribe and must
     * dispose it to stop receiving updates.
     */
    fun subscribe(subscriber: Observer<User>) {
        repository.getUserUpdates()
                .observeOn(postExecutionScheduler)
                .subscribe(subscriber)
    }
}
