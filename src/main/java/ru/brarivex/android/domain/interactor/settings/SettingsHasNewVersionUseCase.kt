/*
 * Asks the settings repository for getSettingsUpdates and returns its Boolean unchanged, taking
 * Unit as input.
 */
package ru.brarivex.android.domain.interactor.settings

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.SettingsRepository

class SettingsHasNewVersionUseCase constructor(
    private val repository: SettingsRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * No caching or mapping happens here, and subscribers get whatever the repository's Single
     * emits.
     */
    override fun buildObservable(params: Unit): Single<Boolean> {
        return repository.getSettingsUpdates()
    }

}
