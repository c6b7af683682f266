/*
 * Declares the app's single Room database over six entity tables and exposes one DAO per feature
 * area. Room generates the implementation behind these abstract getters.
 */
package ru.brarivex.android.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.brarivex.android.data.db.banner.BannersDao
import ru.brarivex.android.data.db.banner.VisitedBannerDbModel
import ru.brarivex.android.data.db.catalog.CatalogDao
import ru.brarivex.android.data.db.catalog.CatalogDbModel
import ru.brarivex.android.data.db.catalog.CatalogSearchQueryDbModel
import ru.brarivex.android.data.db.city.CityDao
import ru.brarivex.android.data.db.city.CityDbModel
import ru.brarivex.android.data.db.message.MessageDao
import ru.brarivex.android.data.db.message.MessageDbModel
import ru.brarivex.android.data.db.restaurant.RestaurantDao
import ru.brarivex.android.data.db.restaurant.RestaurantDbModel

/**
 * Room checks the stored schema against these entities when it opens the database, so changing any
 * entity without raising version makes opening fail. With exportSchema false, no schema JSON is
 * written at build time.
 */
@Database(
    version = 1,
    entities = arrayOf(
        RestaurantDbModel::class,
        CityDbModel::class,
        VisitedBannerDbModel::class,
        CatalogSearchQueryDbModel::class,
        CatalogDbModel::class,
        MessageDbModel::class
    ),
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getRestaurantDao(): RestaurantDao

    abstract fun getCityDao(): CityDao

    abstract fun getBannersDao(): BannersDao

    abstract fun getCatalogDao(): CatalogDao

    abstract fun getMessageDao(): MessageDao

    companion object
}
