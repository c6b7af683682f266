/*
 * Turns a point in a given city into a GeoAddress by passing the city id, latitude and longitude
 * straight to GeoRepository.reverseGeocode. The base UseCase supplies the execution and
 * post-execution schedulers.
 */
package ru.brarivex.android.domain.interactor.geo

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.repository.GeoRepository

class GetAddressByLocationUseCase(private val repo: GeoRepository,
                                  executionScheduler: Scheduler,
                                  postExecutionScheduler: Scheduler) :
        UseCase<GeoAddress, GetAddressByLocationUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildObservable(params: Params): Single<GeoAddress> {
        return repo.reverseGeocode(params.cityId, params.lat, params.lng)
    }

    /**
     * Holds the city id and coordinates; reverseGeocode receives them as lat then lng.
     */
    class Params(val cityId: Int, val lat: Double, val lng: Double)
}
