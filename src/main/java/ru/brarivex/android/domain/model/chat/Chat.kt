/*
 * Holds one chat session: a close-request flag (the only mutable field), a vote, the closed state,
 * session credentials and display settings.
 */
package ru.brarivex.android.domain.model.chat

data class Chat(
    var closeRequest: Boolean,
    val vote: Int,
    val closed: Boolean,
    val info: Info,
    val config: Config
) {
    data class Info(
        val roomId: String,
        val userId: String,
        val token: String
    )

    data class Config(
        val url: String,
        val operatorName: String,
        val operatorAvatar: String
    )
}
