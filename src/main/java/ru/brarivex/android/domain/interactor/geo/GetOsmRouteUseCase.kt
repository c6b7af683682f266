package ru.brarivex.android.domain.interactor.geo

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.OsmRoute
import ru.brarivex.android.domain.repository.GeoRepository

/**
 * Use case to fetch a route for the given base URL and points.
 **/
class GetOsmRouteUseCase(private val repo: GeoRepository,
                         executionScheduler: Scheduler,
                         postExecutionScheduler: Scheduler) :
        UseCase<OsmRoute, GetOsmRouteUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<OsmRoute> {
        return repo.fetchGeoPoints(params.baseUrl, params.points)
    }

    /**
     * points are the route's waypoints, in travel order.
     */
    class Params(val baseUrl: String, val points: List<OsmRoute.Point>)
}
