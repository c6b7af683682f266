/*
 * Fetches the user's GeoAddress list from the repository for an optional city id and an optional
 * limit.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.repository.UserRepository

class GetUserAddressesUseCase internal constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<GeoAddress>, GetUserAddressesUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Both values go to getUserAddresses as given. A null is passed on as null, and a limit of 0
     * is forwarded rather than rejected.
     */
    override fun buildObservable(params: Params): Single<List<GeoAddress>> {
        return repository.getUserAddresses(params.cityId, params.limit)
    }

    /**
     * Both fields are nullable, and neither has a default, so callers must supply each one, even
     * when it is null.
     */
    class Params(val cityId: Int?, val limit: Int?)
}
