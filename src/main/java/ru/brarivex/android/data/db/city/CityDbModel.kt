/*
 * Room entity for the cities table, keyed by id; its list and map fields are stored as JSON text
 * through CityTypeConverters.
 */
package ru.brarivex.android.data.db.city

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.brarivex.android.data.entity.SubcityEntity
import ru.brarivex.android.data.entity.WorkTimeEntity

/**
 * workTime and hasDelivery are non-null here, which is why CityDbMapper defaults them before
 * building a row.
 */
@Entity(tableName = "cities")
@TypeConverters(CityTypeConverters::class)
data class CityDbModel(
    @PrimaryKey
    var id: Int,
    var name: String,
    var subs: List<String>,
    var strings: HashMap<String, String>?,
    var deliveryMap: String?,
    var deliveryMapNight: String?,
    var minimumAmount: Int,
    var workTime: List<WorkTimeEntity>,
    var lat: Double,
    var lng: Double,
    var subcities: List<SubcityEntity>,
    val hasDelivery: Boolean,
) {

    companion object
}
