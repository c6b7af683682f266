package ru.brarivex.android.domain.interactor.city

import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.repository.CitiesRepository

/**
 * Both schedulers go to the base class as null, so none are supplied here.
 */
class GetCurrentCityUseCase protected constructor() : UseCase<City, Void?>(null, null) {
    private lateinit var repository: CitiesRepository

    override fun buildObservable(params: Void?): Single<City> {
        return repository.getCities()
    }
}
