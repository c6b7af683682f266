/*
 * Starts clearing the cart at once, with no scheduler set here, and ignores the outcome.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.disposables.Disposable
import ru.brarivex.android.domain.repository.CartRepository

class ClearCartImmediatelyUseCase(private val repository: CartRepository)
{
    fun clearCart(): Disposable
    {
        // Both the result handler and the error handler are empty. The returned Disposable lets
        // the caller cancel.
        return repository.clearCart().subscribe({}, {})
    }
}
