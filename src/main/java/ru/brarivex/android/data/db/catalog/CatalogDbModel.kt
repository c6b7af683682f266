/*
 * Room entity caching one catalog item per row, keyed by id. It holds nutrition values as strings,
 * score counts, and nested lists for photos, tags, modifiers and set products.
 */
package ru.brarivex.android.data.db.catalog

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.brarivex.android.data.db.city.CityTypeConverters
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity

@Entity
@TypeConverters(CatalogTypeConverters::class, CityTypeConverters::class)
data class CatalogDbModel(
    @PrimaryKey
    var id: Int,
    var itemId: Int,
    var cityId: Int,
    var deliveryType: String,
    var categoryId: Int,
    var photos: List<String>?,
    var title: String,
    var content: String,
    var consist: String,
    var price: Double,
    val priceBeforeDiscount: Double,
    var weight: String,
    var calories: String,
    var calories100: String,
    var proteins: String,
    var proteins100: String,
    var fats: String,
    var fats100: String,
    val carbohydrates: String,
    val carbohydrates100: String,
    var score: Float?,
    var scoresCount: Int?,
    var goodScoresCount: Int,
    var normScoresCount: Int,
    var badScoresCount: Int,
    var maxQuantity: Int?,
    var rating: Int,
    var sortOrder: Int,
    var modifiersGroups: List<CatalogItemEntity.ModifierGroupEntity>?,
    var modifiers: List<CatalogItemEntity.ModifierItemEntity>?,
    var tags: List<Int>?,
    var offerId: Int?,
    var updateDate: Long,
    var setProducts: List<CatalogItemEntity.SetProductEntity>?,
    var sellsCount: Int?,
    var isBannerCard: Boolean
) {
    companion object
}
