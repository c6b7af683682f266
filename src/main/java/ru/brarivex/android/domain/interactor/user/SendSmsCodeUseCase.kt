/*
 * Starts a phone login by passing a phone number and a LoginType to repository.loginWithPhone,
 * yielding an Int.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.domain.repository.UserRepository

class SendSmsCodeUseCase(private val repository: UserRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<Int, SendSmsCodeUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: SendSmsCodeUseCase.Params): Single<Int> {
        return repository.loginWithPhone(params.phone, params.type)
    }

    /**
     * Both fields are non-null; phone is passed on as given, with no formatting or validation
     * here.
     */
    data class Params(val phone: String, val type: LoginType)
}
