/*
 * Room DAO for the cities table: a bulk insert and two reads returned as RxJava Single.
 */
package ru.brarivex.android.data.db.city

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface CityDao {

    /**
     * A row whose id already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCities(cities: List<CityDbModel>)

    /**
     * If no row matches, Room's Single fails with an error instead of emitting null.
     */
    @Query("SELECT * FROM cities WHERE id = :id")
    fun getCityById(id: Int): Single<CityDbModel>

    @Query("SELECT * FROM cities")
    fun getAllCities(): Single<List<CityDbModel>>
}
