/*
 * A use case with no parameters that emits one City by delegating to CitiesRepository.getCities(),
 * passing its execution and delivery schedulers straight to UseCase.
 */
package ru.brarivex.android.domain.interactor.city

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.repository.CitiesRepository

class GetCurrentCityUseCase(private val repository: CitiesRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<City, Void?>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Void?): Single<City> {
        return repository.getCities()
    }
}
