/*
 * Delegates forward geocoding to GeoRepository.resolveAddress with the city id and address. It
 * emits the repository's coordinate pair unchanged, and the base UseCase supplies the schedulers.
 */
package ru.brarivex.android.domain.interactor.geo

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.repository.GeoRepository

/**
 * Converts an address of the given city to a pair of coordinates.
 **/
class GetCoordinatesFromAddressUseCase(
        private val repo: GeoRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) :
        UseCase<Pair<Double, Double>, GetCoordinatesFromAddressUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * The pair's element order is the one resolveAddress returns; nothing here reorders or
     * validates it.
     */
    override fun buildObservable(params: Params): Single<Pair<Double, Double>> {
        return repo.resolveAddress(params.cityId, params.address)
    }

    class Params(val cityId: Int, val address: GeoAddress)
}
