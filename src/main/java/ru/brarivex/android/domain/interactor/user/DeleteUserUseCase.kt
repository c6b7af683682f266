/*
 * Calls the user repository's deleteUser and turns the outcome into a Boolean.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.UserRepository

class DeleteUserUseCase internal constructor(
		repo: UserRepository,
		executionScheduler: Scheduler,
		postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit>(executionScheduler, postExecutionScheduler) {

	private val repository = repo

	override fun buildObservable(params: Unit): Single<Boolean> {
		// toSingleDefault emits true when the Completable finishes, and onErrorReturnItem swaps
		// any error for false. As a result, subscribers never receive an error and cannot tell one
		// failure cause from another.
		return repository.deleteUser()
				.toSingleDefault(true)
				.onErrorReturnItem(false)
	}

}
