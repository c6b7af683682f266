/*
 * Submits the rating, name and text of a Feedback to the repository and reports success as true.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Feedback
import ru.brarivex.android.domain.repository.UserRepository

class SendFeedbackUseCase (private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Boolean, Feedback>(executionScheduler, postExecutionScheduler) {

    /**
     * toSingleDefault(true) emits true only when sendFeedback completes; unlike LogoutUserUseCase
     * there is no onErrorReturnItem, so a failure arrives as an error and never as false.
     */
    override fun buildObservable(params: Feedback): Single<Boolean> {
        return repository.sendFeedback(params.rating, params.name, params.text)
                .toSingleDefault(true)
    }

}
