/*
 * Synchronously asks the cart repository whether the delete tutorial should be shown, with no
 * schedulers involved.
 */
package ru.brarivex.android.domain.interactor.catalog

import ru.brarivex.android.domain.repository.CartRepository

class NeedShowDeleteTutorialUseCase(private val repository: CartRepository) {

    fun shouldShowDeleteTutorial(): Boolean {
        return repository.shouldShowDeleteTutorial()
    }
}
