/*
 * A use case with no parameters that emits the list of Subcity values from
 * CitiesRepository.getCityNames(), running on the schedulers given to UseCase.
 */
package ru.brarivex.android.domain.interactor.city

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Subcity
import ru.brarivex.android.domain.repository.CitiesRepository

class GetSubsUseCase(private val repository: CitiesRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<List<Subcity>, Void?>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Void?): Single<List<Subcity>> {
        return repository.getCityNames()
    }
}
