/*
 * Calls repository.loadSettings and returns its Boolean result, with Unit as input. The two
 * schedulers are only handed on to the base UseCase.
 */
package ru.brarivex.android.domain.interactor.settings

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.SettingsRepository

class SettingsLoadUseCase constructor(
    private val repository: SettingsRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Unit): Single<Boolean> {
        return repository.loadSettings()
    }

}
