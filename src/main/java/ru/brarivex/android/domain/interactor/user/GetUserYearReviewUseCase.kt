/*
 * Exposes the repository's getUserSession call as a use case that yields a UserYearReview.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.user.UserYearReview
import ru.brarivex.android.domain.repository.UserRepository

class GetUserYearReviewUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<UserYearReview, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * The parameter type is Unit rather than Void?, so callers pass Unit; the value is never read.
     */
    override fun buildObservable(params: Unit): Single<UserYearReview> {
        return repository.getUserSession()
    }

}
