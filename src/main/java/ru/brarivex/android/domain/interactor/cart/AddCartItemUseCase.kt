/*
 * Builds a copy of a cart item with a changed quantity and a resolved list of kitchen comments. It
 * hands that copy to the repository's removeItem call and returns the Cart that call yields.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.KitchenComment
import ru.brarivex.android.domain.repository.CartRepository

open class AddCartItemUseCase(
    private val repository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<Cart, AddCartItemUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        val item = params.cartItem
        // step is added to the current quantity. With quantity 2, the default step 1 gives 3 and a
        // step of -1 gives 1.
        val updItem = item.copy(quantity = item.quantity + params.step)
        // Take each selected comment's title from the item, without square brackets
        val kitchenComments = params.kitchenComments?.map {
            val id = it.toInt()
            // An id with no match, or an item whose comments are null, gets an empty title; a
            // title of "[Spicy]" becomes "Spicy".
            val title =
                item.comments?.firstOrNull { comment -> comment.id == id }?.title ?: ""
            KitchenComment(id, title.replace("[", "").replace("]", ""))
        }?.toList() ?: listOf<KitchenComment>()

        return repository.removeItem(
            updItem.copy(comments = kitchenComments)
        )
    }

    data class Params(
        val cartItem: CartItem,
        val kitchenComments: List<Int>?,
        val offerId: Int?,
        val step: Int = 1,
        val fromScreen: String,
        val category: String
    )
}
