/*
 * Saves a GeoAddress through the user repository's saveUserAddress and returns the Boolean that
 * the call emits.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.repository.UserRepository

class EditUserAddressUseCase internal constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Boolean, GeoAddress>(executionScheduler, postExecutionScheduler) {

    /**
     * No validation or copying happens here, and the same GeoAddress instance goes straight to the
     * repository.
     */
    override fun buildObservable(params: GeoAddress): Single<Boolean> {
        return repository.saveUserAddress(params)
    }
    
}
