/*
 * Builds a ChatEntity from a chat start response, with the fixed leading values false, 0 and
 * false.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.requestbody.chat.ChatEntity
import ru.brarivex.android.data.net.response.ChatStartResponse

internal object ChatStartMapper : (ChatStartResponse) -> ChatEntity {
    /**
     * A null chatInfo or chatConfig throws NullPointerException here.
     */
    override fun invoke(response: ChatStartResponse): ChatEntity = ChatEntity(
        false,
        0,
        false,
        response.chatInfo!!,
        response.chatConfig!!
    )
}
