/*
 * Passes the given User to the user repository's saveUser and returns the User that the repository
 * emits back.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class AddBonusCardUseCase constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) : UseCase<User, User>(executionScheduler, postExecutionScheduler) {

    /**
     * The whole User goes out in a single call, and nothing here merges it with stored user data,
     * so params must already hold every field the caller wants saved.
     */
    override fun buildObservable(params: User): Single<User> {
        return repository.saveUser(params)
    }
}
