/*
 * Turns domain catalog data (categories, products, modifiers, kitchen comments, set products,
 * offers and saved search queries) into UI models, using the current cart to record how many units
 * each model already has in it and which modifiers and comments are picked. The public entry
 * points mapCategories, mapItems, mapItem and mapSearchItems each hand every product to per-item
 * mapping. Modifiers are matched to groups by groupId. Cart lines are matched to products by
 * productId and to modifiers by the modifier's own id. The class keeps no state, so calls need no
 * particular order and one cart can be passed to many calls.
 */
package ru.brarivex.android.model.mapper

import kotlin.math.roundToInt
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.model.catalog.CatalogSearchQuery
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.model.CategoryModel
import ru.brarivex.android.model.KitchenCommentModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogItemSearchModel
import ru.brarivex.android.model.catalog.CatalogSearchQueryModel
import ru.brarivex.android.model.catalog.CategoryWithItemsModel
import ru.brarivex.android.model.domain_ext.toKitchenCommentModel

class CatalogItemModelMapper {

    /**
     * Copies the category's id, title and sort flag, and keeps only the tags that match at least
     * one product in this same category.
     */
    private fun mapCategory(item: CategoryWithItems): CategoryModel {
        val cat = item.category
        return CategoryModel(cat.id, cat.title, cat.isSortOrderAsRating, mapTags(cat.tags, item.products))
    }

    private fun mapTags(tagList: List<TagItem>, products: List<CatalogItem>): List<CategoryModel.TagItemModel> {
        // Both conditions must hold: a tag that is not general is dropped even if products use it,
        // and a general tag that no product uses is dropped too. Tag order follows tagList.
        return tagList
            .filter { it.isGeneral && hasMatchingProduct(it, products) }
            .map { CategoryModel.TagItemModel(it.id, it.title) }
    }

    private fun hasMatchingProduct(item: TagItem, products: List<CatalogItem>): Boolean {
        // A product with null tags counts as not matching, because the == true comparison turns a
        // null result into false. Example: tag id 5 checked against products tagged [3, 5] and
        // null gives true.
        return products.any { product -> product.tags?.any { it == item.id } == true }
    }

    /**
     * A set product carries only descriptive fields and its own nutrition info, which stays null
     * when the source info is null.
     */
    private fun mapSetProduct(item: CatalogItem.SetProduct): CatalogItemModel.SetProduct {
        return CatalogItemModel.SetProduct(
            item.id,
            item.title,
            item.content,
            item.photo,
            item.consist,
            mapInfo(item.info),
            item.avgScore,
        )
    }

    /**
     * A null list gives an empty list rather than null, unlike mapItems.
     */
    fun mapSearchItems(items: List<CatalogItem>?, cart: Cart?): List<CatalogItemSearchModel> {
        return items?.map { mapToSearchItem(it, cart) } ?: emptyList()
    }

    fun getCartCount(item: CatalogItem, cart: Cart?): Int {
        // No cart gives zero. Only the first cart line whose id equals the product id is counted.
        // For products with modifier groups, mapToSearchItem sums every matching line instead.
        val items = cart?.items ?: return 0
        return items.find { it.id == item.productId }?.quantity ?: 0
    }

    private fun mapInfo(item: CatalogItem.Info?): CatalogItemModel.Info? {
        // Null info maps to null. Otherwise every nutrition value, both the totals and the per-100
        // values, is copied unchanged.
        item ?: return null
        return CatalogItemModel.Info(
            weight = item.weight,
            calories = item.calories,
            proteins = item.proteins,
            fats = item.fats,
            carbohydrates = item.carbohydrates,
            calories100 = item.calories100,
            proteins100 = item.proteins100,
            fats100 = item.fats100,
            carbohydrates100 = item.carbohydrates100,
        )
    }

    private fun mapModifiers(items: List<CatalogItem.ModifierItem>?, cart: Cart?): List<CatalogItemModel.Modifier> {
        // A null modifier list gives an empty list.
        return items?.map { item ->
            val cartItem = cart?.items?.find { it.id == item.id }
            // A modifier starts selected when isDefault is true or its id is 0, and a null
            // isDefault counts as false. cartCount falls back to 0 when no cart line matches.
            CatalogItemModel.Modifier(
                id = item.id,
                photos = item.photos,
                groupId = item.groupId,
                title = item.title,
                price = item.price,
                isDefault = item.isDefault,
                info = mapInfo(item.info),
                scoresCount = item.scoresCount,
                avgScore = item.avgScore,
                scores = item.scores,
                consist = item.consist,
                content = item.content,
                isSelected = (item.isDefault == true) || (item.id == 0),
                cartCount = cartItem?.quantity ?: 0,
                quantity = item.quantity,
                maxNumberToChoose = item.maxNumberToChoose,
                considerPrice = item.considerPrice,
                priceBeforeDiscount = item.priceBeforeDiscount
            )
        } ?: emptyList()
    }

    /**
     * Reads the product's unit count from the cart first, then builds the full model with that
     * count. mapCategories, mapItems and mapAttractiveOffers all go through here.
     */
    fun mapItem(item: CatalogItem, cart: Cart?): CatalogItemModel {
        val cartCount = getCartCount(item, cart)
        return createItemModel(item, cartCount, cart)
    }

    private fun mapToSearchItem(item: CatalogItem, cart: Cart?): CatalogItemSearchModel {
        // The groups are built once and reused for the default selection, the minimum price, the
        // cart count and hasModifiers.
        val userModifierGroups = mapModifierGroups(item.modifiersGroups, item.modifiers, cart)
        val defaultModifiers = mutableListOf<CatalogItemModel.Modifier>()
        // Collects every modifier already marked selected across all groups, in group order. These
        // are the defaults or modifiers with id 0, and their ids become the search card's
        // preselection.
        userModifierGroups.forEach { group ->
                defaultModifiers.addAll(group.modifiers.filter { modifier ->
                    modifier.isSelected == true
                })
        }
        val defaultModifiersIds = defaultModifiers.map { modifier -> modifier.id }
        // Keeps only the ids of comments that this product's cart line already holds.
        val kitchenComments = mapKitchenComments(item, cart).filter { it.isActive }.map { it.id }

        // The shown price is that of the cheapest modifier in the non-complement groups. If there
        // are no groups, or those groups hold no modifiers, the product price rounded to the
        // nearest Int is used instead. Example: non-complement modifiers priced 250 and 190 give
        // 190, whatever the base price.
        val minPrice = if (userModifierGroups.isNotEmpty())
            userModifierGroups
                .filter { !it.isComplement }
                .flatMap { it.modifiers }
                .takeIf { it.isNotEmpty() }
                ?.minBy { it.price }
                ?.price ?: item.price.roundToInt()
                else item.price.roundToInt()

        // With modifier groups, the same product may sit in several cart lines, so the quantities
        // of all lines with this product id are summed. Example: lines of 2 and 1 give 3. Without
        // groups, only the first matching line counts.
        val cartCount = if (userModifierGroups.isNotEmpty()) {
            cart?.items?.filter { it.id == item.productId }?.sumOf { it.quantity } ?: 0
        } else {
            getCartCount(item, cart)
        }

        // Both prices are rounded to Int for the search card, and missing photos become an empty
        // list.
        return CatalogItemSearchModel(
            id = item.productId,
            title = item.title,
            photos = item.photos.orEmpty(),
            count = cartCount,
            price = minPrice,
            priceBeforeDiscount = item.priceBeforeDiscount.roundToInt(),
            hasModifiers = userModifierGroups.isNotEmpty(),
            selectedModifiers = defaultModifiersIds,
            selectedKitchenComments = kitchenComments,
        )
    }

    /**
     * Returns null for a null list, unlike mapSearchItems and mapCategories, which return an empty
     * list.
     */
    fun mapItems(items: List<CatalogItem>?, cart: Cart?): List<CatalogItemModel>? {
        return items?.map { mapItem(it, cart) }
    }

    /**
     * Builds the full product model with the caller's count instead of reading the count from the
     * cart. The cart is still used for modifier cart counts, active kitchen comments and
     * attractive offers. Nutrition values are read from item.info, which is non-null here.
     */
    fun createItemModel(item: CatalogItem, count: Int, cart: Cart?): CatalogItemModel {
        val info: CatalogItem.Info = item.info
        val modifierGroups = mapModifierGroups(item.modifiersGroups, item.modifiers, cart)
        val tags = item.tags ?: emptyList()
        val comments = mapKitchenComments(item, cart)
        val setProducts = item.setProducts?.map { mapSetProduct(it) }
        // Each offer's linked product is mapped through mapItem with the same cart, so its count
        // also reflects the cart.
        val attractiveOffers = mapAttractiveOffers(item.attractiveOffers, cart)
        // The three positional values after isBannerCard are matched by position: the count, then
        // an empty map and null. For this reason the named arguments before them must stay in
        // constructor parameter order.
        return CatalogItemModel(
            id = item.productId,
            categoryId = item.categoryId,
            photos = item.photos,
            title = item.title,
            content = item.content,
            consist = item.consist,
            price = item.price,
            priceBeforeDiscount = item.priceBeforeDiscount,
            weight = info.weight,
            calories = info.calories,
            proteins = info.proteins,
            fats = info.fats,
            carbohydrates = info.carbohydrates,
            calories100 = info.calories100,
            proteins100 = info.proteins100,
            fats100 = info.fats100,
            carbohydrates100 = info.carbohydrates100,
            isUsedInPromo = item.isUsedInPromo,
            score = item.score,
            scoresCount = item.scoresCount,
            goodScoresCount = item.goodScoresCount,
            normScoresCount = item.normScoresCount,
            badScoresCount = item.badScoresCount,
            maxQuantity = item.maxQuantity,
            rating = item.rating,
            sortOrder = item.sortOrder,
            modifiersGroups = modifierGroups.toMutableList(),
            tags = tags,
            subcategoryId = item.subcategoryId,
            subcategoryRating = item.subcategoryRating,
            comments = comments,
            setProducts = setProducts,
            isBannerCard = item.isBannerCard,
            count,
            emptyMap(),
            null,
            attractiveOfferTitle = item.attractiveOfferTitle,
            attractiveOffers = attractiveOffers,
            considerPrice = item.isConsiderPrice
        )
    }

    private fun mapAttractiveOffers(
        item: List<CatalogItem.AttractiveOffer>,
        cart: Cart?
    ): List<CatalogItemModel.AttractiveOffer> {
        // An offer with no linked product keeps a null catalogItem, and offer order follows the
        // input list.
        return item.map {
            CatalogItemModel.AttractiveOffer(
                title = it.title,
                catalogItem = it.catalogItem?.let { catalogItem ->
                    mapItem(catalogItem, cart)
                }
            )
        }
    }

    private fun mapKitchenComments(item: CatalogItem, cart: Cart?): List<KitchenCommentModel> {
        // Missing product comments and a missing cart both give an empty list. So without a cart
        // no comment is shown at all, not even as inactive.
        val itemKitchenComments = item.comments ?: return emptyList()
        if (cart == null) {
            return emptyList()
        }
        // Only the first cart line for this product is checked. Each product comment is marked
        // active when that line holds a comment with the same id. Example: product comments 1, 2
        // and 3 with cart comments [2] mark only 2 active.
        val cartItem = cart.items.find { it.id == item.productId }
        val cartKitchenComments = cartItem?.comments
        return itemKitchenComments.map { cartComment ->
            cartComment.toKitchenCommentModel(cartKitchenComments?.any { it.id == cartComment.id } == true)
        }
    }

    fun mapCategories(categoryList: List<CategoryWithItems>?, cart: Cart?): List<CategoryWithItemsModel> {
        // A null list gives an empty list. Each category's products are mapped with the same cart,
        // and the category's tags are filtered against those same products.
        return categoryList?.map { item ->
            CategoryWithItemsModel(mapCategory(item), item.products.map { mapItem(it, cart) })
        } ?: emptyList()
    }

    fun mapModifierGroups(
        groups: List<CatalogItem.ModifierGroup>?,
        modifiers: List<CatalogItem.ModifierItem>?,
        cart: Cart?
    ): List<CatalogItemModel.ModifierGroup> {
        // Missing groups and missing modifiers both give no groups at all, so a product that has
        // groups but a null modifier list shows no modifier groups.
        groups ?: return emptyList()
        modifiers ?: return emptyList()
        // Group order follows groups. Each modifier goes into the group whose id equals its
        // groupId, and a modifier whose groupId matches no group is left out. A group with no
        // matching modifiers gets an empty mutable list, and a null conditionModifierIds becomes
        // an empty list.
        return groups.map { item ->
            val itemModifiers = modifiers.filter { it.groupId == item.id }
            CatalogItemModel.ModifierGroup(
                id = item.id,
                title = item.title,
                conditionModifierIds = item.conditionModifierIds ?: emptyList(),
                isComplement = item.isComplement,
                isMultipleChoice = item.isMultipleChoice,
                isChoiceRequired = item.isChoiceRequired,
                emptyValue = item.emptyValue,
                visualType = item.visualType,
                modifiers = mapModifiers(itemModifiers, cart).toMutableList(),
                emptyPhoto = item.emptyPhoto,
                minModifiersCount = item.minModifiersCount,
                maxModifiersCount = item.maxModifiersCount,
                allowStackingIdenticalDishes = item.allowStackingIdenticalDishes,
            )
        }
    }

    /**
     * Maps each saved query to its id and text, keeping the input order.
     */
    fun mapSearchQueries(items: List<CatalogSearchQuery>) : List<CatalogSearchQueryModel> {
        return items.map { mapSearchQuery(it) }
    }

    private fun mapSearchQuery(item: CatalogSearchQuery) : CatalogSearchQueryModel {
        return CatalogSearchQueryModel(item.id, item.query)
    }
}
