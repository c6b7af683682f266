/*
 * Confirms a login by sending the phone, an optional code and an optional socket code to the user
 * repository's confirmLogin, and returns the User that the call yields.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.domain.repository.UserRepository

class CheckSmsCodeUseCase internal constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<User, CheckSmsCodeUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * As a data class, two Params with the same phone, code and socketCode are equal. code and
     * socketCode may be null and are forwarded without checks.
     */
    data class Params(val phone: String, val code: String?, val socketCode: String?)

    override fun buildObservable(params: Params): Single<User> {
        return repository.confirmLogin(params.phone, params.code, params.socketCode)
    }

}
