/*
 * Forwards an optional city id and an address id to the user repository's getAddressByCity and
 * returns the Boolean that the call emits.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.UserRepository

class DeleteAddressByIdUseCase internal constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Boolean, DeleteAddressByIdUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * cityId may be null and is then passed through as null, while addressId is always required.
     */
    class Params(val cityId: Int?, val addressId: Int)

    override fun buildObservable(params: Params): Single<Boolean> {
        return repository.getAddressByCity(params.cityId, params.addressId)
    }

}
