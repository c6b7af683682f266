/*
 * Declares a socket order source: subscribe with a URL and hash, receive order lists through a
 * Subject, and disconnect.
 */
package ru.brarivex.android.data.repository.order

import io.reactivex.Single
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.Order

interface SocketOrderDataStore {

    fun subscribe(url: String, hash: String): Single<Boolean>

    fun disconnect()

    fun getUpdates(): Subject<List<Order>>
}
