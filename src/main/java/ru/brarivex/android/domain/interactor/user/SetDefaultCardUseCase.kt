/*
 * Takes a card id in Params and passes it to repository.removeCard, yielding the User that this
 * call emits.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class SetDefaultCardUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<User, SetDefaultCardUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: SetDefaultCardUseCase.Params): Single<User> {
        return repository.removeCard(params.cardId)
    }

    /**
     * Params is a plain class, not a data class, so two instances with the same cardId are not
     * equal.
     */
    class Params(val cardId: Int)
}
