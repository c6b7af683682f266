/*
 * Passes any Throwable to the repository's recoverChangeCart, usable as an error callback.
 */
package ru.brarivex.android.data.repository

internal class RecoverChangeCartCallback(private val repository:CartRepositoryImpl):(Throwable)->Unit{
    override fun invoke(e:Throwable) {
        repository.recoverChangeCart(e)
    }
}
