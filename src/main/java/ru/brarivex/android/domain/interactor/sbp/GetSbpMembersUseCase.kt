/*
 * Fetches the list of SBP members from the SBP repository with no real input, so callers pass null
 * for the Void? parameter.
 */
package ru.brarivex.android.domain.interactor.sbp

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.sbp.SbpMember
import ru.brarivex.android.domain.repository.SbpRepository

class GetSbpMembersUseCase internal constructor(
	repo: SbpRepository,
	executionScheduler: Scheduler,
	postExecutionScheduler: Scheduler
) : UseCase<List<SbpMember>, Void?>(
	executionScheduler,
	postExecutionScheduler
) {

	/**
	 * Holds the constructor's repository, which is the only dependency that buildObservable reads.
	 */
	private val repository = repo

	override fun buildObservable(params: Void?): Single<List<SbpMember>> {
		return repository.getSbpMembers()
	}
}
