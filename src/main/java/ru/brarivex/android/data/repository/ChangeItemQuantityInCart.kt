/*
 * Finds the cart item whose id equals itemId, copies it with newQuantity and hands that copy to
 * the repository's removeItem; with no match it emits an "Item not found" error.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.domain.model.Cart

internal class ChangeItemQuantityInCart(private val newQuantity:Int,private val repository:CartRepositoryImpl,private val itemId:Int):(Cart)->SingleSource<*>{
    override fun invoke(cart:Cart): SingleSource<*> = cart.items.find{ it.id == itemId }?.run{ 
    	copy(quantity = newQuantity).let{ repository.removeItem(it) }
    	}?: Single.error<Any>(Exception("Item not found"))
}
