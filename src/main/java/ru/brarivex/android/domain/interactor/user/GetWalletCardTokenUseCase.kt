/*
 * Exposes repository.getUserBonuses as a use case with no parameter whose single result is a
 * String.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.UserRepository

class GetWalletCardTokenUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler): UseCase<String, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * The emitted String is returned as is, with no parsing and no fallback on error.
     */
    override fun buildObservable(params: Void?): Single<String> {
        return repository.getUserBonuses()
    }

}
