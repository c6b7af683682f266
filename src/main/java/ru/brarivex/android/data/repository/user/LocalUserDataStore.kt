/*
 * Rules for the on-device user store: checking for a token, reading, saving and clearing the user,
 * and selecting or removing cards.
 */
package ru.brarivex.android.data.repository.user

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import ru.brarivex.android.domain.model.User

interface LocalUserDataStore {

    fun hasToken(): Boolean
    fun getUser(): Maybe<User>
    fun saveUser(user: User, token: String?): Completable
    fun clearUser(): Completable
    fun selectCard(cardId: Int): Single<User>
    fun deleteCard(cardId: Int): Single<User>
}
