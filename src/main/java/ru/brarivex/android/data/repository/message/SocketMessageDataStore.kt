/*
 * A socket chat source: connect to a URL with chat info, observe ChatMessage events, then
 * disconnect.
 */
package ru.brarivex.android.data.repository.message

import io.reactivex.Observable
import ru.brarivex.android.domain.model.chat.Chat

interface SocketMessageDataStore {
	fun connect(url: String, chatInfo: Chat.Info)
	fun observeMessages(): Observable<ChatMessage>
	fun disconnect()
}
