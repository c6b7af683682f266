/*
 * Serves the city contract from the local database. Reads go through the city and restaurant DAOs
 * and are mapped to entities, while saving splits each city into city rows and restaurant rows.
 */
package ru.brarivex.android.data.repository.city

import io.reactivex.Maybe
import io.reactivex.Single
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.db.city.CityDbMapper
import ru.brarivex.android.data.db.restaurant.RestaurantDbMapper
import ru.brarivex.android.data.db.restaurant.RestaurantDbModel
import ru.brarivex.android.data.entity.CityEntity
import ru.brarivex.android.data.entity.RestaurantEntity

class LocalCityDataStoreImpl(private val db: AppDatabase,
                             private val mapper: CityDbMapper,
                             private val restaurantMapper: RestaurantDbMapper): CityDataStore{

    override fun saveCities(list: List<CityEntity>): Single<Boolean> {
        // Nothing is written until the Single is subscribed. A thrown DAO error becomes an error
        // signal, so the emitted value is always true.
        return Single.fromCallable {
            // City rows are inserted first, then restaurants from all cities are collected and
            // inserted in one batch call.
            db.getCityDao().insertCities(mapper.toDbModels(list))
            // Restaurants are stored in their own table, linked to the city by its id
            val restaurantDbModels : MutableList<RestaurantDbModel> = mutableListOf()
            list.forEach { cityEntity ->
                cityEntity.restaurants?.let {
                    val models = restaurantMapper.mapToDbModels(it)
                    // Stamps the owning city's id on the mapped models, e.g. city 5 with two
                    // restaurants yields two rows with cityId 5.
                    models.forEach { model -> model.cityId = cityEntity.id }
                    restaurantDbModels.addAll(models)
                }
            }
            db.getRestaurantDao().insertRestaurants(restaurantDbModels)
            return@fromCallable true
        }
    }

    override fun getCityById(id: Int): Single<CityEntity> {
        return db.getCityDao().getCityById(id)
                .map { mapper.toEntity(it) }
    }

    override fun getCities(): Single<List<CityEntity>> {
        return db.getCityDao().getAllCities()
                .map { mapper.toEntities(it) }
    }

    /**
     * The DAO already returns a Maybe, so if it completes empty, the mapped result is empty too.
     */
    override fun getRestaurantById(id: Int): Maybe<RestaurantEntity> {
        return db.getRestaurantDao().getRestaurant(id)
                .map { restaurantMapper.toEntity(it) }
    }

    override fun getRestaurantsByCityId(cityId: Int): Single<List<RestaurantEntity>> {
        return db.getRestaurantDao().getRestaurantsByCity(cityId)
                .map { restaurantMapper.mapToEntities(it) }
    }
}
