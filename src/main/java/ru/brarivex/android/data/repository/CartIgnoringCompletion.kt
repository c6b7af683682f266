/*
 * Maps any Cart to an already completed Completable, dropping the cart value entirely.
 */
package ru.brarivex.android.data.repository

import io.reactivex.Completable
import io.reactivex.CompletableSource
import ru.brarivex.android.domain.model.Cart

internal object CartIgnoringCompletion:(Cart)->CompletableSource{
    override fun invoke(cart:Cart): CompletableSource = Completable.complete()
}
