/*
 * Emits the device's current location from GeoRepository.getGeoSettings. The Single fails with a
 * TimeoutException if no value arrives within 8 seconds.
 */
package ru.brarivex.android.domain.interactor.geo

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.GeoRepository

class GetCurrentLocationUseCase(private val repo: GeoRepository,
                                executionScheduler: Scheduler,
                                postExecutionScheduler: Scheduler) :
        UseCase<DomainLocation, Void?>(executionScheduler, postExecutionScheduler) {
    /**
     * The parameter is ignored; callers pass null.
     */
    override fun buildObservable(params: Void?): Single<DomainLocation> {
        return repo
                .getGeoSettings()
                .timeout(8, TimeUnit.SECONDS)
    }
}
