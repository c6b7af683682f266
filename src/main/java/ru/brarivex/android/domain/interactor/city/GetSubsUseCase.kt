package ru.brarivex.android.domain.interactor.city

import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Subcity
import ru.brarivex.android.domain.repository.CitiesRepository

/**
 * Takes no parameters and emits the repository's city names as the subcity list.
 */
class GetSubsUseCase protected constructor() : UseCase<List<Subcity>, Void?>(null, null) {
    private lateinit var repository: CitiesRepository

    override fun buildObservable(params: Void?): Single<List<Subcity>> {
        return repository.getCityNames()
    }
}
