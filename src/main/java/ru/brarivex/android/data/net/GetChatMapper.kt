/*
 * Builds a ChatEntity from a chat response, with the fixed leading values false, 0 and false.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.error.ChatNotFoundException
import ru.brarivex.android.data.net.requestbody.chat.ChatEntity
import ru.brarivex.android.data.net.response.ChatStartResponse

internal object GetChatMapper : (ChatStartResponse) -> ChatEntity {
    /**
     * A null chatInfo throws ChatNotFoundException, while a null chatConfig throws
     * NullPointerException.
     */
    override fun invoke(response: ChatStartResponse): ChatEntity = ChatEntity(
        false,
        0,
        false,
        response.chatInfo ?: throw ChatNotFoundException(),
        response.chatConfig!!
    )
}
