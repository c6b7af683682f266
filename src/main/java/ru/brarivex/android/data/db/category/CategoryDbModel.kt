/*
 * Room entity for the categories table; a row is identified by id and cityId together, so one id
 * can appear once per city.
 */
package ru.brarivex.android.data.db.category

import androidx.room.Entity

@Entity(primaryKeys = ["id", "cityId"], tableName = "categories")
data class CategoryDbModel(
    var id: Int,
    var categoryId: Int,
    var cityId: Int,
    var deliveryType: String,
    var parentId: Int,
    var title: String,
    var isSortOrderAsRating: Boolean
) {

    companion object
}
