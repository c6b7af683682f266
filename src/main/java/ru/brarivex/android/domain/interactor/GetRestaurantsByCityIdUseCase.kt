/*
 * Fetches the list of restaurants for a city id by delegating to the cities repository's
 * city-details call; the id is a non-null Int, so callers need a city id before executing.
 */
package ru.brarivex.android.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.repository.CitiesRepository

class GetRestaurantsByCityIdUseCase(private val repository: CitiesRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<List<Restaurant>, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Int): Single<List<Restaurant>> {
        return repository.getCityDetails(params)
    }

}
