/*
 * Combines the saved user and the bonus program into one BonusCardInfo, as a use case that takes
 * no parameter.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.BonusCardInfo
import ru.brarivex.android.domain.repository.UserRepository

class GetUserBonusCardInfoUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<BonusCardInfo, Void?>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Void?): Single<BonusCardInfo> {
        // getSavedUser becomes a Single through flatMapSingle, so with no saved user the result
        // fails rather than completing empty; zipWith emits only once both sources succeed, and an
        // error from either fails it.
        return repository.getSavedUser().flatMapSingle { user -> Single.just(user) }
                .zipWith(repository.bonusProgram()) { user, bonusProgram -> BonusCardInfo(user, bonusProgram) }
    }

}
