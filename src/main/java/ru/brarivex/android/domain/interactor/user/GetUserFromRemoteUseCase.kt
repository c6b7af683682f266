/*
 * Exposes the repository's getUserCards call as a use case with no parameter whose single result
 * is a User.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class GetUserFromRemoteUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<User, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * No transformation is applied here, so an error from getUserCards reaches the subscriber
     * unchanged.
     */
    override fun buildObservable(params: Void?): Single<User> {
        return repository.getUserCards()
    }

}
