/*
 * Describes one catalog product, with price, ratings, nutrition info and optional tags and
 * comments. Its nested classes describe modifier groups and their items, set components and
 * attractive offers, and each offer wraps another CatalogItem. Modifier items point to a group
 * through groupId.
 */
package ru.brarivex.android.domain.model.catalog

import ru.brarivex.android.domain.model.KitchenComment

/**
 * As a data class it compares every constructor property, but Info, ModifierGroup, ModifierItem,
 * SetProduct and AttractiveOffer are plain classes that compare by identity. So two items with
 * equal content but separately built nested objects are not equal.
 */
data class CatalogItem(
    val productId: Int,
    val categoryId: Int,
    val photos: List<String>?,
    val title: String,
    val content: String,
    val consist: String,
    val price: Double,
    val priceBeforeDiscount: Double,
    val info: Info,
    val score: Float?,
    val scoresCount: Int?,
    val goodScoresCount: Int,
    val normScoresCount: Int,
    val badScoresCount: Int,
    val maxQuantity: Int?,
    val rating: Int,
    val sortOrder: Int,
    val isUsedInPromo: Boolean,
    val modifiersGroups: List<ModifierGroup>?,
    val modifiers: List<ModifierItem>?,
    val tags: List<Int>?,
    val subcategoryId: Int,
    val subcategoryRating: Long,
    val comments: List<KitchenComment>?,
    val offerId: Int?,
    val setProducts: List<SetProduct>?,
    val isBannerCard: Boolean,
    val attractiveOfferTitle: String?,
    val attractiveOffers: List<AttractiveOffer>,
    val isConsiderPrice: Boolean,
) {

    /**
     * This class contain all data to separate offer presentation
     * @param title for offer
     * @param catalogItem presentation item model
     */
    class AttractiveOffer(
        val title: String?,
        val catalogItem: CatalogItem?
    )

    /**
     * All nutrition values are kept as strings, so nothing here parses or checks them as numbers.
     * The fields ending in 100 are separate values from the plain ones.
     */
    class Info(
        val weight: String,
        val calories: String,
        val proteins: String,
        val fats: String,
        val carbohydrates: String,
        val calories100: String,
        val proteins100: String,
        val fats100: String,
        val carbohydrates100: String
    )

    /**
     * Holds the count bounds and the flags for single or multiple choice, required choice and
     * stacking as plain values. Nothing in this class checks how they relate to each other.
     */
    class ModifierGroup(
        val id: Int,
        val title: String,
        val conditionModifierIds: List<Int>?,
        val isComplement: Boolean,
        val isMultipleChoice: Boolean,
        val isChoiceRequired: Boolean,
        val emptyValue: String?,
        val visualType: VisualType,
        val emptyPhoto: String?,
        val minModifiersCount: Int,
        val maxModifiersCount: Int,
        val allowStackingIdenticalDishes: Boolean
    ) {

        /**
         * The value property is separate from the ordinal; WITH_IMAGE has value 1 but ordinal 0.
         * Mapping from an Int must match on value.
         */
        enum class VisualType(val value: Int) {

            WITH_IMAGE(1),
            PLAIN_TEXT(2),
            CHOOSE_PRODUCT(3)
        }
    }

    /**
     * price is an Int while priceBeforeDiscount is a Double, so comparing the two widens price
     * first.
     */
    class ModifierItem(
        val id: Int,
        val photos: List<String>?,
        val groupId: Int,
        val title: String,
        val price: Int,
        val isDefault: Boolean?,
        val info: Info?,
        val scoresCount: Int?,
        val avgScore: Float?,
        val scores: List<Int>?,
        val consist: String?,
        val content: String?,
        val quantity: Int,
        val maxNumberToChoose: Int?,
        val considerPrice: Boolean,
        val priceBeforeDiscount: Double
    )

    /**
     * Unlike CatalogItem, info, photo and avgScore may be null here.
     */
    class SetProduct(
        val id: Int,
        val title: String,
        val content: String,
        val photo: String?,
        val consist: String,
        val info: Info?,
        val avgScore: Float?
    )
}
