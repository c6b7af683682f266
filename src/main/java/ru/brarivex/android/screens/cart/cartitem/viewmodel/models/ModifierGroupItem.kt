/*
 * Models the rows of a modifier-selection list as a closed set of variants. Each variant can be
 * built field by field or from a CatalogItemModel.ModifierGroup; Modifier also takes one of that
 * group's modifiers. Group totals such as the selected quantity are summed from the group's
 * modifiers when the row is constructed. Each row is therefore a snapshot and has to be rebuilt
 * when quantities change.
 */
package ru.brarivex.android.screens.cart.cartitem.viewmodel.models

import ru.brarivex.android.model.catalog.CatalogItemModel

sealed class ModifierGroupItem {

    class HeaderPlainText(val title: String, val isModifierSelected: Boolean) : ModifierGroupItem() {
        /**
         * isModifierSelected is true when at least one modifier in the group has a positive
         * quantity, and false for a group with no modifiers.
         */
        constructor(item: CatalogItemModel.ModifierGroup) : this(
            title = item.title,
            isModifierSelected = item.modifiers.any { it.quantity > 0 },
        )
    }

    class HeaderWithCounter(
        val title: String,
        val minQuantity: Int,
        val isMultipleChoice: Boolean,
        val selectedQuantity: Int,
        val maxQuantity: Int,
        val isChoiceRequired: Boolean,
        private val groupId: Int,
        private val allowStackingAdditionalProducts: Boolean,
        val groupModifiers: List<CatalogItemModel.Modifier>,
    ) : ModifierGroupItem() {
        constructor(item: CatalogItemModel.ModifierGroup) : this(
            title = item.title,
            minQuantity = item.minModifiersCount,
            isMultipleChoice = item.isMultipleChoice,
            selectedQuantity = item.modifiers.sumOf { modifier -> modifier.quantity },
            maxQuantity = item.maxModifiersCount,
            isChoiceRequired = item.isChoiceRequired,
            groupId = item.id,
            allowStackingAdditionalProducts = item.isAllowStackingIdenticalDishes,
            groupModifiers = item.modifiers,
        )

        /**
         * Complete when the summed quantity reaches the group maximum or equals the number of
         * modifiers. For example, with a max of 3, two modifiers and a selected quantity of 2, the
         * second test makes it true. An empty group with nothing selected also counts as complete,
         * since 0 equals its size.
         */
        val isSelectionComplete: Boolean
            get() = selectedQuantity == maxQuantity || selectedQuantity == groupModifiers.size
    }

    /**
     * One modifier row that carries its own quantity together with the group's summed quantity,
     * maximum and modifier count, so the row can be checked against group limits without holding
     * the group.
     */
    class Modifier(
        val modifier: CatalogItemModel.Modifier,
        val quantity: Int,
        val totalQuantity: Int,
        val maxModifiersCount: Int,
        val maxNumberToChoose: Int?,
        val isConsiderPrice: Boolean,
        private val info: CatalogItemModel.Info?,
        val groupModifiersCount: Int,
        val isAllowStackingAdditionalProducts: Boolean,
    ) : ModifierGroupItem() {
        constructor(
            item: CatalogItemModel.Modifier,
            modifierGroup: CatalogItemModel.ModifierGroup,
        ) : this(
            modifier = item,
            quantity = item.quantity,
            totalQuantity = modifierGroup.modifiers.sumOf { it.quantity },
            maxModifiersCount = modifierGroup.maxModifiersCount,
            maxNumberToChoose = item.maxNumberToChoose,
            isConsiderPrice = item.considerPrice,
            info = item.info,
            groupModifiersCount = modifierGroup.modifiers.size,
            isAllowStackingAdditionalProducts = modifierGroup.isAllowStackingIdenticalDishes
        )
    }

    /**
     * Puts the whole group's modifier list into a single row instead of one row per modifier, with
     * the group quantity summed at construction.
     */
    class ModifierFlex(
        val groupModifiers: List<CatalogItemModel.Modifier>,
        val isComplement: Boolean,
        val title: String,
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
    }

    /**
     * Being a data class, this variant compares equal by its modifier list, while the other
     * variants use reference equality.
     */
    data class ModifierWithImage(val groupModifiers: List<CatalogItemModel.Modifier>) :
        ModifierGroupItem() {
    }
}
