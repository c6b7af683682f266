package ru.brarivex.android.domain.interactor.user

import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.UserStatus
import ru.brarivex.android.domain.repository.UserRepository

class GetUserStatusUseCase protected constructor() : UseCase<UserStatus, String>(null, null) {
    /**
     * Must be assigned before buildObservable runs, otherwise reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: UserRepository

    override fun buildObservable(params: String): Single<UserStatus> {
        return repository.getUserStatus(params)
    }

}
