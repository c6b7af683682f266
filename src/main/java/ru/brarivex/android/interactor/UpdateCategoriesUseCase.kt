/*
 * Toggles one tag in one category, then produces two lists. The full list is the updated input.
 * The filtered list keeps every category but drops items that share no tag with the selected tags
 * of the category above them. The two lists are wrapped in separate value classes so callers
 * cannot mix them up by type. The work runs inside Single.create on subscription.
 */
package ru.brarivex.android.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlin.jvm.JvmInline
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.model.CategoryModel
import ru.brarivex.android.model.CategoryModel.TagItemModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogViewItem

class UpdateCategoriesUseCase(
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<UpdateCategoriesUseCase.Result, UpdateCategoriesUseCase.Params>(executionScheduler, postExecutionScheduler) {

    private fun emitResult(
        params: Params,
        subscriber: SingleEmitter<Result>
    ) {
        val originalList = applyUpdate(params)

        // Example: a category with selected tag 7, followed by items tagged [7] and [8], keeps
        // only the first item.
        val filteredList = buildList<CatalogViewItem> {
            // The selection is reset at each category, so it applies only to the items that follow
            // until the next category. Items before any category see an empty selection and are
            // kept.
            var selectedTags = emptyList<Int>()

            for (item in originalList) {
                if (item is CategoryModel) {
                    selectedTags = item.tags
                        .filter { it.isSelected }
                        .map { it.id }

                    add(item)
                } else if (item is CatalogItemModel) {
                    // A category with nothing selected shows all of its items.
                    if (selectedTags.isEmpty() || item.tags.any { it in selectedTags }) {
                        add(item)
                    }
                }
            }
        }

        subscriber.onSuccess(
            Result(
                fullList = FullList(originalList),
                filteredList = FilteredList(filteredList)
            )
        )
    }

    private fun applyUpdate(params: Params): List<CatalogViewItem> {
        // Int.MIN_VALUE in either id means no toggle, and the input list is returned as is.
        if (!params.hasUpdate()) {
            return params.list
        }

        return params.list.map {
            when {
                it !is CategoryModel -> it
                // Only categories whose id matches are changed, and every other item is passed
                // through as the same instance.
                it.id != params.updatedCategoryId -> it
                else -> it.copy(tags = updateTags(it.tags, params.updatedTagId))
            }
        }
    }

    private fun updateTags(
        tags: List<TagItemModel>,
        selectedTagId: Int
    ): List<TagItemModel> {
        // Single-choice toggle: the matched tag flips and every other tag is cleared. With tags A
        // (selected) and B, choosing B leaves only B selected, and choosing B again clears both.
        return tags.map {
            if (it.id == selectedTagId) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it.copy(isSelected = false)
            }
        }
    }

    override fun buildObservable(
        params: Params
    ): Single<Result> = Single
        .create { emitResult(params, it) }


    @JvmInline
    value class FullList(val value: List<CatalogViewItem>)

    @JvmInline
    value class FilteredList(val value: List<CatalogViewItem>)


    class Result(
        val fullList: FullList,
        val filteredList: FilteredList
    )

    class Params(
        val list: List<CatalogViewItem>,
        val updatedCategoryId: Int,
        val updatedTagId: Int
    ) {
        fun hasUpdate(): Boolean {
            // Both ids must differ from Int.MIN_VALUE for an update to apply.
            return updatedCategoryId != Int.MIN_VALUE && updatedTagId != Int.MIN_VALUE
        }
    }


}
