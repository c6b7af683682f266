/*
 * Converts category and catalog entities into domain categories and a Catalog, grouping products
 * under every category whose id they list. toCatalog drives the path: categories and products go
 * through toCategoriesWithItems, tags go through the injected item mapper, and the stop list goes
 * through the stop-list mapper. A null entity list becomes an empty list, not an error.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.entity.CategoryEntity
import ru.brarivex.android.data.entity.catalog.CatalogEntity
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity
import ru.brarivex.android.domain.model.Category
import ru.brarivex.android.domain.model.catalog.Catalog
import ru.brarivex.android.domain.model.catalog.CategoryWithItems

@Singleton
class CategoryEntityMapper @Inject constructor(
    private val mapper: CatalogItemEntityMapper,
    private val stopListMapper: StopListEntityMapper
) {

    fun toCategories(entities: List<CategoryEntity>?): List<Category> {
        return entities?.map { toCategory(it) }.orEmpty()
    }

    /**
     * A product listing several category ids appears under each of them. A category with no
     * matching product is dropped by ifEmpty plus mapNotNull. Example: product A has ids [1,2] and
     * product B has [2], which gives 1→[A] and 2→[A,B]. The full product list is scanned once per
     * category.
     */
    fun toCategoriesWithItems(
        categoryEntities: List<CategoryEntity>?,
        productEntities: List<CatalogItemEntity>?
    ): List<CategoryWithItems> = categoryEntities?.mapNotNull { entity ->
        filterItemsByCategoryId(productEntities, entity.id)
            .ifEmpty { null }
            ?.let { toCategoryWithItems(entity, it) }
    }.orEmpty()

    fun toCatalog(entity: CatalogEntity) = Catalog(
        toCategoriesWithItems(entity.categories, entity.products),
        entity.tags?.map(mapper::mapTag).orEmpty(),
        stopListMapper.toItems(entity.stopList),
        entity.displayTimeZone.toTimeZone()
    )

    /**
     * A product whose categoriesIds is null never matches, since null == true is false.
     */
    private fun filterItemsByCategoryId(
        itemEntities: List<CatalogItemEntity>?,
        id: Int
    ): List<CatalogItemEntity> = itemEntities
        ?.filter { it.categoriesIds?.any { categoryId -> categoryId == id } == true }
        .orEmpty()

    /**
     * Only the category's tags flagged isGeneral go along with its items; null tags give an empty
     * list.
     */
    private fun toCategoryWithItems(entity: CategoryEntity, items: List<CatalogItemEntity>): CategoryWithItems {
        val tags = mapper.mapTags(entity.tags)
        return CategoryWithItems(
            toCategory(entity),
            mapper.mapCatalogItems(items, entity.id, tags?.filter { it.isGeneral }.orEmpty())
        )
    }

    /**
     * A missing parentId becomes 0.
     */
    private fun toCategory(entity: CategoryEntity) = Category(
        entity.id,
        entity.parentId ?: 0,
        entity.title,
        entity.isSortOrderAsRating,
        mapper.mapTags(entity.tags).orEmpty()
    )
}
