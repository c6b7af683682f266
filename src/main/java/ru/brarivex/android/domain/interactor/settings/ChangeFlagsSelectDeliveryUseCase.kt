/*
 * Sets the repository's notifications flag inside a Single that does the write lazily, on
 * subscription, and then emits Unit once the call returns.
 */
package ru.brarivex.android.domain.interactor.settings

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.SettingsRepository

class ChangeFlagsSelectDeliveryUseCase constructor(
        private val repository: SettingsRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler) : UseCase<Unit, Boolean>(executionScheduler, postExecutionScheduler) {

    // The flag is always enabled, regardless of the passed value
    override fun buildObservable(params: Boolean): Single<Unit> = Single.fromCallable {
        // Because the call runs inside fromCallable, an exception it throws is delivered to
        // subscribers as the Single's error instead of being thrown to the caller.
        repository.setNotificationsEnabled(true)
    }

}
