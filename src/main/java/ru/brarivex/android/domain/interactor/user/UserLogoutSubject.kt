/*
 * Hands the observer straight to repository.subscribeUser with no scheduler switch, so delivery
 * happens on whatever thread the repository uses.
 */
package ru.brarivex.android.domain.interactor.user

import io.reactivex.Observer
import ru.brarivex.android.domain.repository.UserRepository

class UserLogoutSubject(private val repository: UserRepository) {
    fun subscribe(observer: Observer<Unit>) {
        repository.subscribeUser(observer)
    }
}
