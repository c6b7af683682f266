/*
 * Searches a city's addresses for a word, with an optional sub value, through
 * GeoRepository.searchGeoAddress. The request is held back by a fixed 500 ms delay after
 * subscription.
 */
package ru.brarivex.android.domain.interactor.geo

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.repository.GeoRepository

class GetSuggestionsUseCase(private val repository: GeoRepository,
                            executionScheduler: Scheduler,
                            postExecutionScheduler: Scheduler) :
        UseCase<List<GeoAddress>, GetSuggestionsUseCase.Params>(executionScheduler, postExecutionScheduler) {
    override fun buildObservable(params: Params): Single<List<GeoAddress>> {
        // The search starts only after the timer fires. Disposing the subscription within 500 ms
        // cancels it before any request is made.
        return Single.just(true).delay(500, TimeUnit.MILLISECONDS)
                .flatMap { repository.searchGeoAddress(params.cityId, params.sub, params.word) }
    }

    class Params(val cityId: Int, val sub: String?, val word: String)
}
