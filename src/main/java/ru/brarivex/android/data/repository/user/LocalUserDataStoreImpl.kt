/*
 * Keeps the current user and token in AppCache and converts between the cached entity and the
 * domain User with UserMapper. The card methods change the cached entity, store it back, and
 * return the mapped result. getUser completes empty when no user is cached.
 */
package ru.brarivex.android.data.repository.user

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.mapper.UserMapper
import ru.brarivex.android.domain.model.User

class LocalUserDataStoreImpl(private val appCache: AppCache, private val userMapper: UserMapper) : LocalUserDataStore {
    override fun selectCard(cardId: Int): Single<User> {
        val _user = appCache.user
        // The `!!` runs at call time, not inside the Single, so a missing user throws right away.
        // Only the card whose id matches becomes the default. An unknown id leaves every card
        // non-default.
        _user!!.cards.forEach { it.setDefault(it.id == cardId) }
        appCache.user = _user
        return Single.just(userMapper.toUser(_user))
    }

    override fun deleteCard(cardId: Int): Single<User> {
        val _user = appCache.user
        val cards = _user!!.cards.toMutableList()
        // Every card with this id is removed. An unknown id leaves the list as it was, but the
        // cache is still rewritten.
        cards.removeAll{ it.id == cardId }
        _user.cards = cards
        appCache.user = _user
        return Single.just(userMapper.toUser(_user))
    }

    override fun hasToken(): Boolean {
        // A null, empty or whitespace-only token counts as no token.
        return !appCache.token.isNullOrBlank()
    }

    override fun clearUser(): Completable {
        // clearUserData runs only when the Completable is subscribed.
        return Completable.fromCallable{appCache.clearUserData()}
    }

    override fun getUser(): Maybe<User> {
        // The cache is read when getUser is called, not when the Maybe is subscribed.
        val _user = appCache.user
        if(_user == null)
            return Maybe.empty()
        else {
            return Maybe.just(userMapper.toUser(_user))
        }

    }

    override fun saveUser(user: User, token: String?): Completable {
        return Completable.fromAction{
            appCache.user = userMapper.toEntity(user)
            // A null token keeps the stored token, so only the user is replaced.
            if(token != null)
                appCache.token = token
        }
    }
}
