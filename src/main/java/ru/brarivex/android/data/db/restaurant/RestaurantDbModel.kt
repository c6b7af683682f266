/*
 * Room row for a cached restaurant keyed by id. getRestaurantsByCity filters on cityId, and
 * workTime holds a list of WorkTimeEntity.
 */
package ru.brarivex.android.data.db.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.brarivex.android.data.entity.WorkTimeEntity

@Entity
@TypeConverters
data class RestaurantDbModel(
    @PrimaryKey
    val id: Int,
    val lat: Double,
    val lng: Double,
    val address: String,
    val name: String,
    val isSelfDelivery: Boolean,
    val isRestaurant: Boolean,
    val selfDeliveryDiscount: Int,
    val restaurantDiscount: Int,
    var cityId: Int,
    val workTime: List<WorkTimeEntity>
) {

    companion object {

    }
}
