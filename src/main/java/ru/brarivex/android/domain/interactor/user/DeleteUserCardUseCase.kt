/*
 * Hands a card id to the user repository's getCard and returns the User that the call emits.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class DeleteUserCardUseCase internal constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<User, DeleteUserCardUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Wraps the single Int card id so that the class keeps the one-parameter UseCase shape. No
     * range check is made on the id.
     */
    class Params(val cardId: Int)

    override fun buildObservable(params: Params): Single<User> {
        return repository.getCard(params.cardId)
    }

}
