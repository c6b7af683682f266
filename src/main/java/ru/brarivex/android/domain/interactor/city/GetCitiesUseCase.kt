/*
 * Wraps CitiesRepository.getCurrentCity() as a use case with no parameters. Its single result
 * pairs the list of cities with the list of expected cities, and it runs on the schedulers passed
 * to UseCase.
 */
package ru.brarivex.android.domain.interactor.city

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.city.ExpectedCity
import ru.brarivex.android.domain.repository.CitiesRepository

class GetCitiesUseCase(
        private val repository: CitiesRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Pair<List<City>, List<ExpectedCity>>, Void?>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Void?): Single<Pair<List<City>, List<ExpectedCity>>> {
        return repository.getCurrentCity()
    }
}
