/*
 * Builds domain CatalogItem models from catalog entities, together with their modifier groups,
 * modifier items, nutrition info, set products, attractive offers and kitchen comments.
 * mapCatalogItems first writes a rating total into each TagItem it is given, then maps every item.
 * Each item looks up its first matching tag to get a sort index and that tag's rating. The totals
 * are written into the caller's TagItem objects, so a tag list shared between calls holds the
 * totals of the latest call. Sales categories reuse this path with category -1 and no tags.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.SalesCategoryEntity
import ru.brarivex.android.data.entity.TagItemEntity
import ru.brarivex.android.data.entity.catalog.AttractiveOffer
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity
import ru.brarivex.android.domain.model.SalesCategory
import ru.brarivex.android.domain.model.TagItem
import ru.brarivex.android.domain.model.catalog.CatalogItem

@Singleton
class CatalogItemEntityMapper
@Inject
constructor(private val kitchenCommentEntityMapper: KitchenCommentEntityMapper) {

    // Each tag's rating is overwritten with the sum of ratings of the items whose tag ids contain
    // it; items rated 3 and 5 that both carry tag 2 give tag 2 a rating of 8, and a tag no item
    // carries gets 0.
    private fun assignTagCounts(tags: List<TagItem>, items: List<CatalogItemEntity>) {
        for (tag in tags) {
            var count = 0
            val tagItems = items.filter { it.tags?.contains(tag.id) ?: false }
            for (item in tagItems) {
                count += item.rating
            }
            tag.rating = count.toLong()
        }
    }

    // The item's tag ids are tried in their own order, and the position in tags of the first one
    // found is returned. For item tags [9, 4] and tag ids [4, 7], 9 is not found and 4 gives 0.
    // With no match or a null list, Integer.MAX_VALUE is returned, which is above any real index.
    private fun findTagIndex(itemTags: List<Number>?, tags: List<TagItem>?): Int {
        if (itemTags != null) {
            for (itemTag in itemTags) {
                val tagId = itemTag.toInt()
                if (tags != null) {
                    val index = tags.indexOfFirst { tagId == it.id }
                    if (index >= 0) {
                        return index
                    }
                }
            }
        }
        return Integer.MAX_VALUE
    }

    // Uses the same search order as findTagIndex but returns the matched tag's rating, or 0 when
    // nothing matches.
    private fun findTagValue(itemTags: List<Number>?, tags: List<TagItem>?): Long {
        if (itemTags != null) {
            for (itemTag in itemTags) {
                val tagId = itemTag.toInt()
                if (tags != null) {
                    for (tag in tags) {
                        if (tagId == tag.id) {
                            return tag.rating
                        }
                    }
                }
            }
        }
        return 0
    }

    private fun toVisualType(visualType: Int): CatalogItem.ModifierGroup.VisualType {
        // Any code that matches no enum value makes the !! throw, which aborts mapping of the
        // whole item.
        return CatalogItem.ModifierGroup.VisualType.values().firstOrNull { it.value == visualType }!!
    }

    // A null input gives null, not an empty list.
    fun mapTags(tags: List<TagItemEntity>?): List<TagItem>? {
        return tags?.map { mapTag(it) }
    }

    fun mapTag(tag: TagItemEntity): TagItem {
        return TagItem(tag.id, tag.title, tag.isGeneral, tag.iconUrl)
    }

    fun mapCatalogItems(
            items: List<CatalogItemEntity>?,
            categoryId: Int? = null,
            tags: List<TagItem> = emptyList()
    ): List<CatalogItem> {
        // A null list returns at once, so the tag totals are left untouched.
        if (items == null) return emptyList()

        // This has to run before the items are mapped, so that findTagValue reads totals from this
        // call.
        assignTagCounts(tags, items)

        return items.map { mapCatalogItem(it, categoryId, tags) }
    }

    // The inner item is mapped with no category override and no tags, so its tag index is
    // Integer.MAX_VALUE and its tag value is 0.
    private fun mapAttractiveOffer(item: AttractiveOffer): CatalogItem.AttractiveOffer {
        return CatalogItem.AttractiveOffer(
                item.title,
                mapCatalogItem(item.catalogItem)
        )
    }

    fun mapCatalogItem(
            item: CatalogItemEntity,
            categoryId: Int? = null,
            tags: List<TagItem>? = null
    ): CatalogItem {
        // A non-null categoryId argument replaces the entity's own. info must be present, because
        // mapInfo returns null for null and the !! then throws. The promo flag is true when there
        // is at least one promo id. Null attractive offers become an empty list, while null set
        // products stay null.
        return CatalogItem(
                item.id,
                categoryId ?: item.categoryId,
                item.photos,
                item.title,
                item.content,
                item.consist,
                item.price,
                item.priceBeforeDiscount,
                mapInfo(item.info)!!,
                item.score,
                item.scoresCount,
                item.thirdScore,
                item.secondScore,
                item.firstScore,
                item.maxQuantity,
                item.rating,
                item.sortOrder,
                !item.promoIds.isNullOrEmpty(),
                mapModifierGroups(item.modifiersGroups),
                mapModifierItems(item.modifiers, item.modifiersGroups),
                item.tags,
                findTagIndex(item.tags, tags),
                findTagValue(item.tags, tags),
                kitchenCommentEntityMapper.toKitchenComments(item.comments),
                item.offerId,
                item.setProducts?.map { mapSetProduct(it) },
                item.isBannerCard,
                item.attractiveOfferTitle,
                item.attractiveOffers?.map { mapAttractiveOffer(it) } ?: emptyList(),
                item.considerPrice
        )
    }

    // A null input gives null; otherwise categories keep their order.
    fun mapSalesCategories(categories: List<SalesCategoryEntity>?): List<SalesCategory>? {
        if (categories == null) return null

        val salesCategories = mutableListOf<SalesCategory>()
        categories.forEach {
            salesCategories.add(mapSalesCategory(it))
        }
        return salesCategories
    }

    private fun mapSalesCategory(category: SalesCategoryEntity): SalesCategory {
        // Products get category -1 and no tags; the title is lowercased with lowercase(), which
        // does not depend on the device locale.
        return SalesCategory(mapCatalogItems(category.products, -1),
                category.title.lowercase())
    }

    private fun mapModifierGroups(modifierGroups: List<CatalogItemEntity.ModifierGroupEntity>?)
            : List<CatalogItem.ModifierGroup> {
        // A null group list gives an empty list.
        return modifierGroups?.map { mapModifierGroup(it) } ?: emptyList()
    }

    private fun mapModifierGroup(ent: CatalogItemEntity.ModifierGroupEntity)
            : CatalogItem.ModifierGroup {
        return CatalogItem.ModifierGroup(ent.id, ent.title, ent.conditionModifierIds,
                ent.isComplement, ent.isMultipleChoice, ent.isChoiceRequired,
                ent.emptyValue, toVisualType(ent.visualType),
                ent.emptyPhoto, ent.minModifiersCount,
                ent.maxModifiersCount, ent.allowStackingIdenticalDishes)
    }

    private fun mapModifierItems(items: List<CatalogItemEntity.ModifierItemEntity>?,
                                 groups: List<CatalogItemEntity.ModifierGroupEntity>?)
            : List<CatalogItem.ModifierItem> {
        // Placeholder items come first, one per group with a non-null emptyValue. Each has id 0,
        // the group's id, the empty value as title, price 0, isDefault true, quantity 0,
        // considerPrice true and a 0.0 old price.
        val modifierItems = arrayListOf<CatalogItem.ModifierItem>()
        // Для групп с пустым значением добавляется модификатор-заглушка
        groups?.forEach { group ->
            group.emptyValue?.let { value ->
                modifierItems.add(CatalogItem.ModifierItem(0, null, group.id,
                        value, 0, true, null, null,
                        null, null, null, null,
                        0, 0, true, .0))
            }
        }
        // Real modifiers follow the placeholders in source order; a null list adds nothing.
        modifierItems.addAll(items?.map { mapModifierItem(it) } ?: emptyList())
        return modifierItems
    }

    fun mapModifierItem(ent: CatalogItemEntity.ModifierItemEntity): CatalogItem.ModifierItem {
        return CatalogItem.ModifierItem(ent.id, ent.photos, ent.groupId, ent.title,
                ent.price, ent.isDefault, mapInfo(ent.info), ent.scoresCount, ent.avgScore, ent.scores,
                ent.consist, ent.content, ent.quantity, ent.maxNumberToChoose, ent.considerPrice,
                ent.priceBeforeDiscount)
    }

    // Each null nutrition string becomes an empty string; weight is copied unchanged.
    private fun mapInfo(info: CatalogItemEntity.InfoEntity?): CatalogItem.Info? {
        return if (info == null) {
            null
        } else {
            CatalogItem.Info(
                    info.weight,
                    info.calories ?: "",
                    info.proteins ?: "",
                    info.fats ?: "",
                    info.carbohydrates ?: "",
                    info.calories100 ?: "",
                    info.proteins100 ?: "",
                    info.fats100 ?: "",
                    info.carbohydrates100 ?: ""
            )
        }
    }

    private fun mapSetProduct(setProduct: CatalogItemEntity.SetProductEntity)
            : CatalogItem.SetProduct {
        // Unlike the main item, a set product's info may stay null.
        return CatalogItem.SetProduct(
                setProduct.id,
                setProduct.title,
                setProduct.content,
                setProduct.photo,
                setProduct.consist,
                mapInfo(setProduct.info),
                setProduct.avgScore
        )
    }
}
