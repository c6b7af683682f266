/*
 * Serves city and restaurant data from the local data store after first making sure the city lists
 * are loaded. getCurrentCity fetches the city and expected-city lists from the remote store, saves
 * the cities locally and keeps the mapped pair in memory. The other methods run getCurrentCity
 * first and ignore its value, so it only orders the work before their local queries.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.entity.city.ExpectedCityEntity
import ru.brarivex.android.data.mapper.CityEntityMapper
import ru.brarivex.android.data.repository.city.CityDataStoreFactory
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.model.Subcity
import ru.brarivex.android.domain.model.city.ExpectedCity
import ru.brarivex.android.domain.repository.CitiesRepository

@Singleton
class CitiesRepositoryImpl(
  private val dataStoreFactory: CityDataStoreFactory,
  private val entityMapper: CityEntityMapper,
  private val appCache: AppCache
) : CitiesRepository {

  /**
   * Mapped result of the last successful remote fetch; while it stays null, every call goes back
   * to the remote store.
   */
  private var cachedCities: Pair<List<City>, List<ExpectedCity>>? = null

  override fun getCities(): Single<City> {
    // The id is read when the Single is built, not when it is subscribed.
    val cityId = appCache.cityId
    return getCurrentCity()
        .flatMap {
          dataStoreFactory.getCityDataStore().getCityById(cityId)
              .map { item -> entityMapper.toCity(item) }
        }
  }

  override fun getCityNames(): Single<List<Subcity>> {
    val cityId = appCache.cityId
    return getCurrentCity()
        .flatMap {
          dataStoreFactory.getCityDataStore().getCityById(cityId)
              .map { item -> entityMapper.toCity(item).subcities }
        }
  }

  override fun getCurrentCity(): Single<Pair<List<City>, List<ExpectedCity>>> {
    val cached = cachedCities
    return if (cached != null) {
      Single.just(cached)
    } else {
      dataStoreFactory.getRemoteCityDataStore().getCities()
          .doOnSuccess {
            // Set as soon as the remote fetch succeeds, before the local save, so a failed save
            // still leaves this filled.
            cachedCities = Pair(
                entityMapper.toCities(it.first),
                entityMapper.toExpectedCities(it.second))
          }
          .flatMap { list ->
            dataStoreFactory.getCityDataStore()
                .saveCities(list.first)
                .map { list }
          }
          // on failure, fall back to the locally stored city list
          .onErrorResumeNext {
            // Covers both a remote failure and a failed save. The local store keeps no expected
            // cities, so they come back empty.
            dataStoreFactory.getCityDataStore().getCities()
                .map { res -> Pair(res, emptyList<ExpectedCityEntity>()) }
          }
          .map { entities ->
            Pair(entityMapper.toCities(entities.first),
                entityMapper.toExpectedCities(entities.second))
          }
    }
  }

  override fun getCityById(id: Int): Maybe<Restaurant> {
    return getCurrentCity()
        .flatMapMaybe {
          // Completes empty when the local store has no restaurant with this id.
          dataStoreFactory.getCityDataStore().getRestaurantById(id)
        }
        .map { entityMapper.restaurantsMapper.toRestaurant(it) }
  }

  override fun getCityDetails(cityId: Int): Single<List<Restaurant>> {
    return getCurrentCity()
        .flatMap {
          dataStoreFactory.getCityDataStore().getRestaurantsByCityId(cityId)
        }
        .map { entityMapper.restaurantsMapper.toRestaurants(it) }
  }
}
