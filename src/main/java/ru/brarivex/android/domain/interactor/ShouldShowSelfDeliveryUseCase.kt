/*
 * Decides synchronously, without schedulers, whether the self-delivery option applies to a cart.
 */
package ru.brarivex.android.domain.interactor

import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.repository.CartRepository

class ShouldShowSelfDeliveryUseCase(private val repository: CartRepository) {

    fun shouldShow(cart: Cart): Boolean {
        val isDonationEnabled = repository.isDonationEnabled()
        // True only when donations are enabled, the cart has items and a department id is set; an
        // empty cart or a null department yields false and leaves the refresh flag untouched.
        val shouldShow = isDonationEnabled && cart.items.isNotEmpty() && cart.departmentId != null
        if(shouldShow) {
            repository.setNeedsRefresh(false)
        }
        return shouldShow
    }
}
