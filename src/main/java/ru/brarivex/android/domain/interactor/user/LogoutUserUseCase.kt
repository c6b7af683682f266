/*
 * Logs the user out and reports the outcome as a Boolean rather than as an error.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.UserRepository

class LogoutUserUseCase constructor(repo: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Boolean, Void?>(executionScheduler, postExecutionScheduler) {
    private val repository: UserRepository = repo

    /**
     * The Completable from logout becomes true when it completes; onErrorReturnItem turns any
     * failure into false, so subscribers never see the error itself.
     */
    override fun buildObservable(params: Void?): Single<Boolean> {
        return  repository.logout()
            .toSingleDefault(true)
            .onErrorReturnItem(false)
    }

}
