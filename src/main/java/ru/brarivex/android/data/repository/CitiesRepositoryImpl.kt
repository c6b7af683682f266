package ru.brarivex.android.data.repository

import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.mapper.CityEntityMapper
import ru.brarivex.android.data.repository.city.CityDataStoreFactory
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.repository.CitiesRepository

@Singleton
class CitiesRepositoryImpl(
  private val dataStoreFactory: CityDataStoreFactory,
  private val entityMapper: CityEntityMapper,
  private val appCache: AppCache
) : CitiesRepository {

  /**
   * Main and secondary city lists. It stays null until a cloud load succeeds, so later calls skip
   * the network.
   */
  private var cachedCities: Pair<List<City>, List<City>>? = null

  override fun getCurrentCachedCity(): Single<City> {
    // The city id is read when the method is called, not when the Single is subscribed.
    val cityId = appCache.getCityId()
    return getCities()
        .flatMap {
          // getCities runs first so the cloud list has been saved locally before this local
          // lookup.
          dataStoreFactory.createLocalDataStore().getCity(cityId)
              .map { item -> entityMapper.mapCity(item) }
        }
  }

  override fun getSubsForCurrentCity(): Single<List<City>> {
    val cityId = appCache.getCityId()
    return getCities()
        .flatMap {
          dataStoreFactory.createLocalDataStore().getCity(cityId)
              .map { item -> entityMapper.mapCity(item).subcities }
        }
  }

  override fun getCities(): Single<Pair<List<City>, List<City>>> {
    val cached = cachedCities
    return if (cached != null) {
      Single.just(cached)
    } else {
      dataStoreFactory.createCloudDataStore().getCityList()
          .doOnSuccess {
            // Only a successful cloud response fills the cache. A local fallback leaves it null,
            // so the next call tries the cloud again.
            cachedCities = Pair(
                entityMapper.mapCityList(it.first),
                entityMapper.mapSecondaryList(it.second))
          }
          .flatMap { list ->
            dataStoreFactory.createLocalDataStore()
                .saveCities(list.first)
                .map { list }
          }
          // on failure, fall back to the locally stored city list
          .onErrorResumeNext {
            // Local storage keeps only the main list, so the fallback pairs it with an empty
            // secondary list.
            dataStoreFactory.createLocalDataStore().getCityList()
                .map { res -> Pair(res, emptyList()) }
          }
          .map { entities ->
            Pair(entityMapper.mapCityList(entities.first),
                entityMapper.mapSecondaryList(entities.second))
          }
    }
  }

  override fun getRestaurantById(id: Int): Maybe<Restaurant> {
    return getCities()
        .flatMapMaybe {
          dataStoreFactory.createLocalDataStore().getRestaurant(id)
        }
        .map { entityMapper.restaurantMapper().mapRestaurant(it) }
  }

  override fun getRestaurantsByCityId(cityId: Int): Single<List<Restaurant>> {
    return getCities()
        .flatMap {
          dataStoreFactory.createLocalDataStore().getRestaurants(cityId)
        }
        .map { entityMapper.restaurantMapper().mapRestaurants(it) }
  }
}
