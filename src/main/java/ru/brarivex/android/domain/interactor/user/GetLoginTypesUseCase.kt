/*
 * Fetches the available login data from the user repository's getAvailableLoginTypes with no
 * input, so callers pass null for the Void? parameter.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.repository.UserRepository

class GetLoginTypesUseCase internal constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<AvailableLoginData, Void?>(executionScheduler, postExecutionScheduler) {

    /**
     * The result is returned without mapping, so the AvailableLoginData is exactly what the
     * repository emits.
     */
    override fun buildObservable(params: Void?): Single<AvailableLoginData> {
        return repository.getAvailableLoginTypes()
    }
    
}
