/*
 * Sends an edited User to repository.updateUser and yields the User that this call emits.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class UpdateProfileUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<User, User>(executionScheduler, postExecutionScheduler) {

    /**
     * The result comes from the repository, so callers should use it rather than the params object
     * they passed in.
     */
    override fun buildObservable(params: User): Single<User> {
        return repository.updateUser(params)
    }

}
