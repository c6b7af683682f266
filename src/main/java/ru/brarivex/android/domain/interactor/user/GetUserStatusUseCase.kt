/*
 * Looks up a UserStatus for a string key by passing that key unchanged to
 * repository.getUserStatus, run as a use case.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.UserStatus
import ru.brarivex.android.domain.repository.UserRepository

class GetUserStatusUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<UserStatus, String>(executionScheduler, postExecutionScheduler) {

    /**
     * Unlike the Void? use cases in this package, params is a non-null String, so a value must be
     * supplied on every call.
     */
    override fun buildObservable(params: String): Single<UserStatus> {
        return repository.getUserStatus(params)
    }

}
