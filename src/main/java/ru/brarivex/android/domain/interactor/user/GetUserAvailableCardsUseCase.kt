/*
 * Exposes the repository's getUserSettings request as a use case with no parameter whose single
 * result is a list of User.UserPaymentCard; both schedulers go unchanged to the UseCase base.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class GetUserAvailableCardsUseCase (private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<List<User.UserPaymentCard>, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * params is never read, so callers may pass null.
     */
    override fun buildObservable(params: Void?): Single<List<User.UserPaymentCard>> {
        return repository.getUserSettings()
    }

}
