package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

import ru.brarivex.android.model.catalog.CatalogItemModel

/**
 * Rows of the cart item's modifier list. Each row copies its values when it is built, so it must
 * be rebuilt to show a quantity change.
 */
sealed class ModifierGroupItem {

    class HeaderPlainText(private val title: String, private val modifierIsSelected: Boolean) : ModifierGroupItem() {
        constructor(item: CatalogItemModel.ModifierGroup) : this(
            title = item.title,
            modifierIsSelected = item.modifiers.any { it.quantity > 0 },
        )

        fun isModifierSelected(): Boolean {
            return modifierIsSelected
        }

        fun getTitle(): String {
            return title
        }
    }

    class HeaderWithCounter(
        private val title: String,
        private val minQuantity: Int,
        private val isMultipleChoice: Boolean,
        private val selectedQuantity: Int,
        private val maxQuantity: Int,
        private val choiceRequired: Boolean,
        private val groupId: Int,
        private val allowStackingAdditionalProducts: Boolean,
        private val groupModifiers: List<CatalogItemModel.Modifier>,
    ) : ModifierGroupItem() {
        /**
         * selectedQuantity sums the units across modifiers, so one modifier taken twice counts as
         * 2.
         */
        constructor(item: CatalogItemModel.ModifierGroup) : this(
            title = item.title,
            minQuantity = item.minModifiersCount,
            isMultipleChoice = item.isMultipleChoice,
            selectedQuantity = item.modifiers.sumOf { modifier -> modifier.quantity },
            maxQuantity = item.maxModifiersCount,
            choiceRequired = item.isChoiceRequired,
            groupId = item.id,
            allowStackingAdditionalProducts = item.isAllowStackingIdenticalDishes,
            groupModifiers = item.modifiers,
        )

        fun isChoiceRequired(): Boolean {
            return choiceRequired
        }

        fun getGroupModifiers(): List<CatalogItemModel.Modifier> {
            return groupModifiers
        }

        fun getMaxQuantity(): Int {
            return maxQuantity
        }

        fun getMinQuantity(): Int {
            return minQuantity
        }

        fun getSelectedQuantity(): Int {
            return selectedQuantity
        }

        fun getTitle(): String {
            return title
        }

        /**
         * True when the selection reaches the group maximum or equals the number of modifiers. For
         * example, max 3 with two modifiers at quantity 1 gives 2 == 2, which is complete. An
         * empty group with nothing selected is also complete (0 == 0).
         */
        val isSelectionComplete: Boolean
            get() = selectedQuantity == maxQuantity || selectedQuantity == groupModifiers.size

        fun isMultipleChoice(): Boolean {
            return isMultipleChoice
        }
    }

    class Modifier(
        private val modifier: CatalogItemModel.Modifier,
        private val quantity: Int,
        private val totalQuantity: Int,
        private val maxModifiersCount: Int,
        private val maxNumberToChoose: Int?,
        private val considerPrice: Boolean,
        private val info: CatalogItemModel.Info?,
        private val groupModifiersCount: Int,
        private val allowStackingAdditionalProducts: Boolean,
    ) : ModifierGroupItem() {
        /**
         * totalQuantity is the sum for the whole group, not for this modifier. Quantities 1 and 2
         * give 3 on both rows.
         */
        constructor(
            item: CatalogItemModel.Modifier,
            modifierGroup: CatalogItemModel.ModifierGroup,
        ) : this(
            modifier = item,
            quantity = item.quantity,
            totalQuantity = modifierGroup.modifiers.sumOf { it.quantity },
            maxModifiersCount = modifierGroup.maxModifiersCount,
            maxNumberToChoose = item.maxNumberToChoose,
            considerPrice = item.isConsiderPrice,
            info = item.info,
            groupModifiersCount = modifierGroup.modifiers.size,
            allowStackingAdditionalProducts = modifierGroup.isAllowStackingIdenticalDishes
        )

        fun isAllowStackingAdditionalProducts(): Boolean {
            return allowStackingAdditionalProducts
        }

        fun isConsiderPrice(): Boolean {
            return considerPrice
        }

        fun getGroupModifiersCount(): Int {
            return groupModifiersCount
        }

        fun getMaxModifiersCount(): Int {
            return maxModifiersCount
        }

        fun getMaxNumberToChoose(): Int? {
            return maxNumberToChoose
        }

        fun getModifier(): CatalogItemModel.Modifier {
            return modifier
        }

        fun getQuantity(): Int {
            return quantity
        }

        fun getTotalQuantity(): Int {
            return totalQuantity
        }
    }

    class ModifierFlex(
        private val groupModifiers: List<CatalogItemModel.Modifier>,
        private val isComplement: Boolean,
        private val title: String,
        private val totalQuantity: Int,
        private val maxModifiersCount: Int,
    ) : ModifierGroupItem() {
        constructor(item: CatalogItemModel.ModifierGroup) : this(
            groupModifiers = item.modifiers,
            isComplement = item.isComplement,
            title = item.title,
            totalQuantity = item.modifiers.sumOf { it.quantity },
            maxModifiersCount = item.maxModifiersCount,
        )

        fun getGroupModifiers(): List<CatalogItemModel.Modifier> {
            return groupModifiers
        }

        fun getTitle(): String {
            return title
        }

        fun isComplement(): Boolean {
            return isComplement
        }
    }

    /**
     * Being a data class, two rows are equal when their modifier lists are equal. The other rows
     * compare by identity.
     */
    data class ModifierWithImage(private val groupModifiers: List<CatalogItemModel.Modifier>) :
        ModifierGroupItem() {

        fun getGroupModifiers(): List<CatalogItemModel.Modifier> {
            return groupModifiers
        }
    }
}
