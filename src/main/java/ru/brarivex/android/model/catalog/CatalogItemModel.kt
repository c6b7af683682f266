/*
 * Holds a parcelable catalog dish together with its modifier groups and the cart quantities of
 * each modifier combination. Selection starts at selectModifier on the dish. It passes the request
 * to the matching ModifierGroup, then clears the other options of single-choice groups and resets
 * groups whose condition modifiers are no longer selected. Modifier objects are changed in place,
 * so totalPrice, selectedModifierIds and validate read whatever the last selection left behind.
 * applyCartItems keys cart quantities by a hash of the sorted modifier ids, and getCartCountFor
 * looks them up with the same hash.
 */
package ru.brarivex.android.model.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.model.KitchenCommentModel
import ru.brarivex.android.model.LandingViewItem

/**
 * Serves as both a catalog list item and a landing item, and the type defaults give a card layout
 * with argument 0. Only primary-constructor properties are written to the parcel, so the cartPairs
 * cache starts empty after the object is restored.
 */
@Parcelize
data class CatalogItemModel(
    val id: Int,
    val categoryId: Int,
    val photos: List<String>?,
    val title: String,
    val content: String,
    val consist: String,
    val price: Double,
    val priceBeforeDiscount: Double,
    val weight: String,
    val calories: String,
    val proteins: String,
    val fats: String,
    val carbohydrates: String,
    val calories100: String,
    val proteins100: String,
    val fats100: String,
    val carbohydrates100: String,
    private val isUsedInPromo: Boolean,
    val score: Float?,
    private val scoresCount: Int?,
    val goodScoresCount: Int,
    val normScoresCount: Int,
    val badScoresCount: Int,
    val maxQuantity: Int?,
    val rating: Int,
    val sortOrder: Int,
    val modifiersGroups:  MutableList<ModifierGroup>,
    val tags: List<Int>,
    private val subcategoryId: Int,
    val subcategoryRating: Long,
    val comments: List<KitchenCommentModel>,
    val setProducts: List<SetProduct>?,
    val isBannerCard: Boolean,
    var cartCount: Int,
    var modifiersCartCount: Map<Int, Pair<Number, Number>>,
    private var selectedModifier: Int?,
    val attractiveOfferTitle: String?,
    val attractiveOffers: List<AttractiveOffer>,
    private val considerPrice: Boolean,
    override val type: CatalogViewItem.Type = CatalogViewItem.Type.CardItem(0),
    override val landingViewType: LandingViewItem.Type = LandingViewItem.Type.CatalogItem(0),
    val brand: String = "",
    val defaultTag: String = ""
) : CatalogViewItem, LandingViewItem,
    Parcelable {

    // Pairs an offer title with an optional linked dish, which is a full nested CatalogItemModel.
    @Parcelize
    data class AttractiveOffer(
        val title: String?,
        val catalogItem: CatalogItemModel?
    ) : Parcelable

    /**
     * Кэш комбинаций для корзины
     */
    private val cartPairs = mutableMapOf<Int, List<Int>>()

    // Holds nutrition values as strings and is shared by set products and modifiers.
    @Parcelize
    class Info(
        val weight: String,
        val calories: String,
        val proteins: String,
        val fats: String,
        val carbohydrates: String,
        val calories100: String,
        val proteins100: String,
        val fats100: String,
        val carbohydrates100: String,
        val tagText: String? = null
    ) : Parcelable

    @Parcelize
    class SetProduct(
        val id: Int,
        val title: String,
        val content: String?,
        val photo: String?,
        val consist: String?,
        val info: Info?,
        val avgScore: Float?
    ) : Parcelable

    // A modifier option whose isSelected and quantity are changed in place by its group's
    // selection methods.
    @Parcelize
    class Modifier(
        val id: Int,
        val photos: List<String>?,
        val groupId: Int,
        val title: String,
        val price: Int,
        val isDefault: Boolean?,
        val info: Info?,
        private val scoresCount: Int?,
        val avgScore: Float?,
        val scores: List<Int>?,
        val consist: String?,
        val content: String?,
        var isSelected: Boolean,
        private val cartCount: Int,
        var quantity: Int,
        val maxNumberToChoose: Int?,
        val considerPrice: Boolean,
        val priceBeforeDiscount: Double,
    ) : Parcelable {

        // Цена модификатора с учётом выбранного количества
        val totalPrice: Int
            get() {
                // A selected modifier with quantity 0 or 1 costs its price once, so a price of 50
                // gives 50.
                return when{ isSelected && (quantity==0 || quantity == 1) -> price
                             // With considerPrice false, a selected modifier with more than one
                             // unit costs nothing. With considerPrice true, a price of 50 and a
                             // quantity of 3 fall through to 150.
                             isSelected && quantity > 0 && !considerPrice -> 0
                             else -> price * quantity
                }
            }
    }

    // Owns the selection rules of one group. selectModifier picks one of three strategies from the
    // complement, multiple-choice and visual-type flags, and validate checks the result.
    @Parcelize
    data class ModifierGroup(
        val id: Int,
        val title: String,
        val conditionModifierIds: List<Int>,
        val isComplement: Boolean,
        val isMultipleChoice: Boolean,
        val isChoiceRequired: Boolean,
        val emptyValue: String?,
        val visualType: CatalogItem.ModifierGroup.VisualType,
        val modifiers: MutableList<Modifier>,
        private val emptyPhoto: String?,
        val minModifiersCount: Int,
        val maxModifiersCount: Int,
        private val allowStackingIdenticalDishes: Boolean,
        val isHidden: Boolean = false,
    ) : Parcelable {

        val isAllowStackingIdenticalDishes: Boolean
            get() {
                return allowStackingIdenticalDishes
            }

        fun selectModifier(id: Int?, quantity: Int) {
            when {
                // Non-complement groups, the id 0 option and single-choice plain-text groups all
                // use single-choice toggling.
                !isComplement || id == 0 || (!isMultipleChoice && visualType == CatalogItem.ModifierGroup.VisualType.PLAIN_TEXT) ->
                    applySingleChoice(id)
                // Single-choice complement groups shown with images toggle one option at quantity
                // 1.
                isComplement && !isMultipleChoice && visualType == CatalogItem.ModifierGroup.VisualType.WITH_IMAGE ->
                    applyImageChoice(id)
                else ->
                    applyQuantity(id, quantity)
            }
        }

        private fun applySingleChoice(id: Int?) {
            for (modifier in modifiers) {
                // When a choice is required or a non-blank empty label exists, tapping the
                // selected option keeps it selected instead of toggling it off.
                val shouldKeepSelected = isChoiceRequired || emptyValue?.isNotBlank() == true
                modifier.isSelected = when {
                    // A null id deselects every option.
                    id == null || modifier.id != id -> false
                    !modifier.isSelected || shouldKeepSelected -> true
                    else -> false
                }
                // The tapped option gets quantity 1 even when the toggle has just deselected it.
                if (modifier.id == id) modifier.quantity = 1
            }
        }

        private fun applyImageChoice(id: Int?) {
            for (modifier in modifiers) {
                // Tapping the option that is already selected clears it, and a null or 0 id clears
                // the whole group.
                val select = id != null && id != 0 && modifier.id == id && !modifier.isSelected
                modifier.isSelected = select
                modifier.quantity = if (select) 1 else 0
            }
        }

        private fun applyQuantity(id: Int?, quantity: Int) {
            // Id 0 is the empty option, so picking a quantity unselects it first.
            modifiers.find { it.id == 0 }?.isSelected = false
            modifiers.find { it.id == id }?.also { modifier ->
                modifier.isSelected = quantity > 0 || !modifier.isSelected
                modifier.quantity = quantity
            }
            // Groups with an empty label fall back to the id 0 option when nothing else is
            // selected.
            if (emptyValue != null && modifiers.none { it.isSelected }) {
                modifiers.find { it.id == 0 }?.isSelected = true
            }
        }

        fun validate(): ValidationResult {
            // Counts come from the in-place isSelected flags, so this only reflects the state
            // after selection.
            if (!isMultipleChoice && modifiers.count { it.isSelected } > 1) {
                return ValidationResult.ERROR_MULTIPLE_CHOICE
            }

            if (isChoiceRequired && modifiers.count { it.isSelected } == 0) {
                return ValidationResult.ERROR_CHOICE_REQUIRED
            }
            return ValidationResult.OK
        }

        enum class ValidationResult {
            OK,
            ERROR_MULTIPLE_CHOICE,
            ERROR_CHOICE_REQUIRED
        }
    }

    // Итоговая цена блюда с выбранными модификаторами
    val totalPrice: Int
        get() {
            // Any non-complement group makes complements count as visible.
            val complementsAreVisible = modifiersGroups.any { !it.isComplement }
            val modifiersPrice = modifiersGroups.flatMap { it.modifiers }
                .filter { it.isSelected && it.id != 0 }
                .sumOf { it.totalPrice }
            // The base price is kept in two cases: complements are visible and either
            // considerPrice is set or the modifiers cost nothing, or complements are hidden and
            // considerPrice is off. For a price of 300.0 and 50 in modifiers, visible with
            // considerPrice gives 350, visible without it gives 50, hidden without it gives 350,
            // and hidden with it gives 50.
            val includeBasePrice =
                (complementsAreVisible || !considerPrice) && (!complementsAreVisible || considerPrice || modifiersPrice == 0)
            // price.toInt() drops the fraction, so 299.9 adds 299.
            return if (includeBasePrice) modifiersPrice + price.toInt() else modifiersPrice
        }

    // Sums cart quantities over every modifier combination of this dish.
    val totalCartCount: Int get() = modifiersCartCount.values.sumOf { it.first.toInt() }

    fun selectedModifierIds(): List<Int> =
        modifiersGroups.flatMap { it.modifiers }.filter { it.isSelected && it.id != 0 }.map { it.id }

    // Sorting first makes the key independent of order, so [3, 1] and [1, 3] map to the same
    // entry.
    private fun idsHash(ids: List<Int>) = ids.toIntArray().sortedArray().contentHashCode()

    // Without ids the current selection is used, and a combination that is not in the cart returns
    // 0.
    fun getCartCountFor(ids: List<Int>? = null): Int =
        modifiersCartCount[idsHash(ids ?: selectedModifierIds())]?.first?.toInt() ?: 0

    /**
     * Метод устанавливает все связи между блюдом и корзиной
     */
    fun applyCartItems(cartItems: List<CartItem>?) {
        // Dishes without modifier groups, and a null list, leave the cart data unchanged.
        if (modifiersGroups.isEmpty()) return
        if (cartItems == null) return
        // 1. Фильтруем: нам нужны только элементы, относящиеся к этому блюду (this)
        val relevantItems = cartItems.filter { it.id == this.id }
        // 2. Генерируем пары и превращаем в Map через to
        modifiersCartCount = relevantItems
            .map { cartItem ->
                val ids = cartItem.selectedModifiers.map { it.id }
                // Each entry maps the ids hash to a pair of quantity and price. When two cart
                // items share a hash, toMap keeps the later one.
                idsHash(ids) to (cartItem.quantity to cartItem.price)
            }.toMap()
        // 3. Заполняем кэш cartPairs для корзины
        cartPairs.putAll(
            relevantItems.map { cartItem ->
                val ids = cartItem.selectedModifiers.map { it.id }
                // The cache stores comment ids per combination. putAll adds to the entries from
                // earlier calls rather than replacing them.
                val commentsTitles = cartItem.comments?.map { it.id }.orEmpty().toMutableList()
                idsHash(ids) to commentsTitles
            }
        )
    }

    fun selectModifier(groupId: Int, modifierId: Int?, modifierQuantity: Int) {
        // first throws NoSuchElementException when no group has the given groupId.
        val group = modifiersGroups.first { groupId == it.id }
        group.selectModifier(modifierId, modifierQuantity)

        // For single-choice groups, every option except modifierId is cleared with quantity 0,
        // whatever the group strategy did. A null modifierId clears them all.
        if (!group.isMultipleChoice) {
            group.modifiers.forEach { modifier ->
                if (modifierId == null || modifier.id != modifierId) {
                    modifier.isSelected = false
                    modifier.quantity   = 0
                }
            }
        }

        // The flattened list holds the same objects as the groups. Resets made below are therefore
        // seen by groups checked later in the loop.
        val allMods = modifiersGroups.flatMap { it.modifiers }
        modifiersGroups.filter { it.conditionModifierIds.isNotEmpty() }.forEach { dependentGroup ->
            val relevantGroupMods = allMods.filter { it.id in dependentGroup.conditionModifierIds }

            // A dependent group keeps its selection only while at least one of its condition
            // modifiers, from any group, is selected.
            if (relevantGroupMods.none { it.isSelected }) {
                // Сброс всей зависимой группы
                dependentGroup.modifiers.forEach { mod ->
                    mod.isSelected = false
                    mod.quantity = 0
                }
                if (dependentGroup.emptyValue != null) {
                    // With an empty label, the group's first option is selected again after the
                    // reset.
                    dependentGroup.modifiers.firstOrNull()?.isSelected = true
                }
            }
        }
    }
}
