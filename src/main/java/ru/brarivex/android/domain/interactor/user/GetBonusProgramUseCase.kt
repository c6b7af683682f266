/*
 * Loads the BonusProgram through the user repository's bonusProgram call. The Void? input is
 * unused, so callers pass null.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.repository.UserRepository

class GetBonusProgramUseCase internal constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<BonusProgram, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * The repository's Single is returned directly, so its errors reach subscribers unchanged.
     */
    override fun buildObservable(params: Void?): Single<BonusProgram> {
        return repository.bonusProgram()
    }
    
}
