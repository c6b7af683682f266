/*
 * Returns the locally saved user and turns the absence of one into an error, so callers get either
 * a User or a failure.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class GetUserUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<User, Void?>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Void?): Single<User> {
        // switchIfEmpty makes an empty getSavedUser fail with
        // IllegalStateException("Unauthorized!") rather than finish without a value, which a
        // Single cannot do.
        return repository.getSavedUser()
                .switchIfEmpty(Single.error(IllegalStateException("Unauthorized!")))
    }

}
