/*
 * Models one catalog product with its nested modifier groups, modifiers, set components and
 * nutrition info, all filled by Gson from snake_case keys. AttractiveOffer refers back to
 * CatalogItemEntity, so a product can embed other full products. The only computed members are the
 * three score getters, which read a private raw list. None of these types is a data class, so
 * equality is by reference.
 */
package ru.brarivex.android.data.entity.catalog

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.KitchenCommentEntity

/**
 * Gson sets these fields by reflection, so Kotlin's non-null checks, on title or consist for
 * example, are not run while parsing. Several property names differ from their JSON keys:
 * description becomes content, name becomes title, and promo_categories becomes promoIds.
 */
class CatalogItemEntity(
		@SerializedName("attractive_offer_title") val attractiveOfferTitle: String?,
		@SerializedName("attractive_offers") val attractiveOffers: List<AttractiveOffer>?,
		@SerializedName("categories_ids") val categoriesIds: List<Int>?,
		@SerializedName("category_id") val categoryId: Int,
		@SerializedName("possible_kitchen_comments") val comments: List<KitchenCommentEntity>?,
		@SerializedName("consider_price") val considerPrice: Boolean,
		@SerializedName("consist") val consist: String,
		@SerializedName("description") val content: String,
		@SerializedName("id") val id: Int,
		@SerializedName("info") val info: InfoEntity,
		@SerializedName("is_banner_card") val isBannerCard: Boolean,
		@SerializedName("max_quantity") val maxQuantity: Int?,
		@SerializedName("available_modifiers") val modifiers: List<ModifierItemEntity>?,
		@SerializedName("modifier_groups") val modifiersGroups: List<ModifierGroupEntity>?,
		@SerializedName("offer_id") val offerId: Int?,
		@SerializedName("photos") val photos: List<String>?,
		@SerializedName("price") val price: Double,
		@SerializedName("price_before_discount") val priceBeforeDiscount: Double,
		@SerializedName("promo_categories") val promoIds: List<Int>?,
		@SerializedName("rating") val rating: Int,
		@SerializedName("avg_score") val score: Float?,
		@SerializedName("scores_count") val scoresCount: Int?,
		@SerializedName("scores") private val scoresList: List<Int>?,
		@SerializedName("sells_count") private val sellsCount: Int?,
		@SerializedName("set_products") val setProducts: List<SetProductEntity>?,
		@SerializedName("sort_order") val sortOrder: Int,
		@SerializedName("tags") val tags: List<Int>?,
		@SerializedName("name") val title: String) {

	// Returns the first raw score only when the list holds exactly three entries. A null list or
	// any other size gives 0: [5, 2, 1] gives 5, and [5, 2] gives 0.
	val firstScore: Int
		get() = if (scoresList != null && scoresList.size == 3) scoresList[0] else 0

	// Uses the same size rule as firstScore but reads index 1, so [5, 2, 1] gives 2.
	val secondScore: Int
		get() = if (scoresList != null && scoresList.size == 3) scoresList[1] else 0

	// Reads index 2 under the same rule, so [5, 2, 1] gives 1, while a four-entry list gives 0.
	val thirdScore: Int
		get() = if (scoresList != null && scoresList.size == 3) scoresList[2] else 0

	// All flags and counts in this group are non-nullable, while conditionModifierIds (read from
	// condition_product_ids), emptyPhoto and emptyValue may be null.
	class ModifierGroupEntity(
			@SerializedName("allow_stacking_identical_dishes") val allowStackingIdenticalDishes: Boolean,
			@SerializedName("condition_product_ids") val conditionModifierIds: List<Int>?,
			@SerializedName("empty_photo") val emptyPhoto: String?,
			@SerializedName("empty_value") val emptyValue: String?,
			@SerializedName("id") val id: Int,
			@SerializedName("is_choice_required") val isChoiceRequired: Boolean,
			@SerializedName("is_complement") val isComplement: Boolean,
			@SerializedName("is_multiple_choice") val isMultipleChoice: Boolean,
			@SerializedName("max_modifiers_count") val maxModifiersCount: Int,
			@SerializedName("min_modifiers_count") val minModifiersCount: Int,
			@SerializedName("title") val title: String,
			@SerializedName("visual_type") val visualType: Int)

	// Here scores is exposed as a raw list, with no three-entry getters like the outer item's.
	// isDefault and info are nullable.
	class ModifierItemEntity(
			@SerializedName("avg_score") val avgScore: Float?,
			@SerializedName("consider_price") val considerPrice: Boolean,
			@SerializedName("consist") val consist: String?,
			@SerializedName("description") val content: String?,
			@SerializedName("group_id") val groupId: Int,
			@SerializedName("id") val id: Int,
			@SerializedName("info") val info: InfoEntity?,
			@SerializedName("is_default") val isDefault: Boolean?,
			@SerializedName("max_number_to_choose") val maxNumberToChoose: Int,
			@SerializedName("photos") val photos: List<String>?,
			@SerializedName("price") val price: Int,
			@SerializedName("price_before_discount") val priceBeforeDiscount: Double,
			@SerializedName("quantity") val quantity: Int,
			@SerializedName("scores") val scores: List<Int>?,
			@SerializedName("scores_count") val scoresCount: Int?,
			@SerializedName("name") val title: String)

	// Models one component of a set product; its photo is a single nullable string, not a list.
	class SetProductEntity(
			@SerializedName("avg_score") val avgScore: Float?,
			@SerializedName("consist") val consist: String,
			@SerializedName("description") val content: String,
			@SerializedName("id") val id: Int,
			@SerializedName("info") val info: InfoEntity?,
			@SerializedName("photo") val photo: String?,
			@SerializedName("name") val title: String)

	// Each nutrient is a string paired with a _100 variant, and weight is the only non-nullable
	// value.
	class InfoEntity(
			@SerializedName("calories") val calories: String?,
			@SerializedName("calories_100") val calories100: String?,
			@SerializedName("carbohydrates") val carbohydrates: String?,
			@SerializedName("carbohydrates_100") val carbohydrates100: String?,
			@SerializedName("fats") val fats: String?,
			@SerializedName("fats_100") val fats100: String?,
			@SerializedName("proteins") val proteins: String?,
			@SerializedName("proteins_100") val proteins100: String?,
			@SerializedName("weight") val weight: String)
}
