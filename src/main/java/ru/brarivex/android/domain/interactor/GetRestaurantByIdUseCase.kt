/*
 * Looks up one restaurant by id through the cities repository and turns each missing case into an
 * error Single.
 */
package ru.brarivex.android.domain.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.repository.CitiesRepository

class GetRestaurantByIdUseCase constructor(
        private val repo: CitiesRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Restaurant, Int?>(executionScheduler, postExecutionScheduler) {

  /**
   * A null id fails at once with "restaurant not selected"; an id whose lookup completes empty
   * fails with a not-found message that names that id.
   */
  override fun buildObservable(params: Int?): Single<Restaurant> = params?.let {
    repo.getCityById(it)
        .switchIfEmpty(Single.error(IllegalArgumentException("restaurant with id = $it not found")))
  } ?: Single.error(IllegalArgumentException("restaurant not selected"))
}
