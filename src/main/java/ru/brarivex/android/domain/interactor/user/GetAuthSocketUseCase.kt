/*
 * Requests a login code for a phone number and a login type from the user repository and returns
 * the AuthSocket that requestLoginCode emits.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.user.AuthSocket
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.domain.repository.UserRepository

class GetAuthSocketUseCase internal constructor(
        private val repository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<AuthSocket, GetAuthSocketUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * Both fields are non-null. phone is sent as given, with no formatting or validation in this
     * class.
     */
    class Params(val phone: String, val authType: LoginType)

    override fun buildObservable(params: Params): Single<AuthSocket> {
        return repository.requestLoginCode(params.phone, params.authType)
    }

}
