/*
 * Returns the app settings by delegating to the settings repository's getSettings. It takes no
 * real input, so callers pass Unit.
 */
package ru.brarivex.android.domain.interactor.settings

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.AppSettings
import ru.brarivex.android.domain.repository.SettingsRepository

class GetSettingsUseCase constructor(
        private val repository: SettingsRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) : UseCase<AppSettings, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * The repository's Single is returned as it is, so any error it emits reaches subscribers
     * unchanged.
     */
    override fun buildObservable(params: Unit): Single<AppSettings> {
        return repository.getSettings()
    }

}
