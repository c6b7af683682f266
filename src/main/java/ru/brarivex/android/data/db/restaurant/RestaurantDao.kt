/*
 * Room queries for cached restaurants by city or id, plus a bulk insert that replaces rows.
 */
package ru.brarivex.android.data.db.restaurant

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface RestaurantDao {

    @Query("SELECT * FROM RestaurantDbModel WHERE cityId = :cityId")
    fun getRestaurantsByCity(cityId: Int): Single<List<RestaurantDbModel>>

    /**
     * The Maybe completes empty when no row has this id.
     */
    @Query("SELECT * FROM RestaurantDbModel WHERE id = :id")
    fun getRestaurant(id: Int): Maybe<RestaurantDbModel>

    /**
     * Unlike the Rx reads, this runs synchronously, so Room rejects calls on the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRestaurants(models: List<RestaurantDbModel>)

}
