/*
 * Removes some quantity of a cart item by building an updated copy of it and sending that copy to
 * the repository. The new quantity is the current quantity minus Params.step. Selected kitchen
 * comment ids are resolved to titles taken from the item's own comments. The repository's Cart
 * result is emitted unchanged.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.KitchenComment
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Remove item from cart usecase.
 *
 */
open class RemoveCartItemUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, RemoveCartItemUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {

        val removedItem = params.cartItem
        // With quantity 3 and the default step of 1 this gives 2, while quantity 1 with step 2
        // gives -1.
        val newQuantity = removedItem.quantity - params.step

        // title of the matching item comment, with square brackets stripped
        val kitchenComments = params.kitchenComments?.map {
            // toInt truncates any Number, so 5.0 becomes id 5. That id is matched against the
            // item's comments, and when no comment matches, the title becomes an empty string.
            val id = it.toInt()
            KitchenComment(
                id,
                removedItem.comments?.firstOrNull {
                    it.id == id
                }?.title.orEmpty().replace("[", "").replace("]", "")
            )
        } ?: emptyList()

        // A negative quantity is clamped to 0. A null kitchenComments list replaces the item's
        // comments with an empty list, which drops every comment.
        return repository.removeItem(
            removedItem.copy(quantity = if (newQuantity < 0) 0 else newQuantity, comments = kitchenComments)
        )
    }

    /**
     * Only cartItem, kitchenComments and step are read in buildObservable.
     */
    data class Params(
        val cartItem: CartItem,
        val kitchenComments: List<Number>?,
        val offerId: Int?,
        val step: Int = 1,
        val fromScreen: String,
        val category: String?
    )
}
